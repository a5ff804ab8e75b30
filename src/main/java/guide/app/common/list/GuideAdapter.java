/*
 * Binds a fixed array of GuideItems to a RecyclerView, one inflated row per item, with position i
 * showing items[i]. Each ViewHolder looks up the row's five views once, when the row is inflated,
 * so rebinding a recycled row only sets texts and images. The array is kept as given, not copied.
 * Its length is the item count, so items must not be null.
 */
package guide.app.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TelvoLor.RedBoxAllChannelsGuide.R;

/**
 * Shows each GuideItem in one guide_item row.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {
    private final GuideItem[] items;
    private final LayoutInflater inflater;

    public GuideAdapter(GuideItem[] items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row's layout parameters and leaves
        // RecyclerView to add the row itself.
        return new ViewHolder(inflater.inflate(R.layout.guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GuideItem item = items[position];
        holder.name.setText(item.getName());
        holder.image.setImageResource(item.getImage());
        holder.firstText.setText(item.getFirstText());
        holder.guideImage.setImageResource(item.getGuideImage());
        holder.secondText.setText(item.getSecondText());
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;
        final TextView firstText;
        final ImageView guideImage;
        final TextView secondText;

        ViewHolder(View row) {
            super(row);
            name = row.findViewById(R.id.itemName);
            image = row.findViewById(R.id.itemImage);
            firstText = row.findViewById(R.id.itemFirstText);
            guideImage = row.findViewById(R.id.itemGuideImage);
            secondText = row.findViewById(R.id.itemSecondText);
        }
    }
}
