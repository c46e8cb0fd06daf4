package tai.fantasysw.novel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.DataModel;

/** Home list2: a novel's cover, title and introduction. */
public class HomeAdapter2 extends HomeAdapter1 {

    public HomeAdapter2(List<DataModel> data) {
        super(R.layout.item_row, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        super.convert(holder, item);
        holder.setText(R.id.title2, item.title2);
    }
}
