/*
 * Gives every item of a RecyclerView the same right and bottom offsets, so items in the last
 * column and the last row get a gap too; Builder collects the two spacings, and build passes them
 * on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap right of and below every item of a list. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }

    public static class Builder {
        public int horizontalSpacing;
        public int verticalSpacing;

        /**
         * The context is not used; a spacing left unset stays 0, which means no gap.
         */
        public Builder(Context context) {
        }

        public SpacingDecoration build() {
            return new SpacingDecoration(horizontalSpacing, verticalSpacing);
        }
    }
}
