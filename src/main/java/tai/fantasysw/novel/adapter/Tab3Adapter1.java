package tai.fantasysw.novel.adapter;

import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.DataModel;

/** Category grid: a category's image and name, each cell as wide as its column. */
public class Tab3Adapter1 extends HomeAdapter1 {

    public Tab3Adapter1(List<DataModel> data) {
        super(R.layout.item_category, data);
    }
}
