package tai.fantasysw.novel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.DataModel;

/** Home list1: a novel's cover and title; the base of the other lists of DataModel. */
public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter1(List<DataModel> data) {
        this(R.layout.item_card, data);
    }

    protected HomeAdapter1(int layoutResId, List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(holder.itemView).load(item.image).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
