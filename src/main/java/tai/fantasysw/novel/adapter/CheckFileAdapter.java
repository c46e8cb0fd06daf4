package tai.fantasysw.novel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.entity.DocumentModel;

/** Book files: each file's name and path. */
public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.item_file, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.title2, item.getPath());
    }
}
