package tai.fantasysw.novel.adapter;

import com.rgh.erfg.tyhj.R;

import java.util.List;

import tai.fantasysw.novel.entity.DataModel;

/** Quiz books: a book's cover, title and its start button. */
public class Tab3Adapter2 extends HomeAdapter1 {

    public Tab3Adapter2(List<DataModel> data) {
        super(R.layout.item_quiz_book, data);
    }
}
