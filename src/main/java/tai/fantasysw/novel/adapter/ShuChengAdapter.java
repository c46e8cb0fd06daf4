package tai.fantasysw.novel.adapter;

import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.DataModel;

/** Book city grid: a novel's cover and title. */
public class ShuChengAdapter extends HomeAdapter1 {

    public ShuChengAdapter(List<DataModel> data) {
        super(R.layout.item_card, data);
    }
}
