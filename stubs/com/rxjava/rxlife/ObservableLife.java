/*
 * Stand-in for RxLife (not served): an Observable bound to a lifecycle owner. Subscribing with subscribe()
 * delivers to the observer until the owner is destroyed; then the subscription is disposed and
 * nothing more arrives.
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new Observer<T>() {
            private Disposable disposable;
            private boolean ended;
            private final LifecycleEventObserver ender = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) end();
            };

            private void end() {
                ended = true;
                owner.getLifecycle().removeObserver(ender);
                if (disposable != null) disposable.dispose();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
                owner.getLifecycle().addObserver(ender);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull T t) {
                if (!ended) observer.onNext(t);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                owner.getLifecycle().removeObserver(ender);
                if (!ended) observer.onError(e);
            }

            @Override
            public void onComplete() {
                owner.getLifecycle().removeObserver(ender);
                if (!ended) observer.onComplete();
            }
        });
    }
}
