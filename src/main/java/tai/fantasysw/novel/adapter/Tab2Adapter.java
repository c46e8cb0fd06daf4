package tai.fantasysw.novel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.SjModel;

/** Bookshelf: a book's cover and name. */
public class Tab2Adapter extends BaseQuickAdapter<SjModel, BaseViewHolder> {

    public Tab2Adapter(List<SjModel> data) {
        super(R.layout.item_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SjModel item) {
        Glide.with(holder.itemView).load(item.imagepath).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.name);
    }
}
