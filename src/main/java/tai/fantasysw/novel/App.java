package tai.fantasysw.novel;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import tai.fantasysw.novel.data.NetworkConfig;

public class App extends Application {
    private static App instance;

    public static Context getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetworkConfig.initNetwork(this);
        LitePal.initialize(this);
    }
}
