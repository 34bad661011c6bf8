/*
 * BaseAdapter that shows each string in the list as a rounded image cell loaded through
 * GlideUtils.loadRoundCircleImage, sized to a third of the usable screen width. Rows reuse their
 * ViewHolder through the view tag, and when mode is 3 each cell also shows a play icon.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import me.goldze.mvvmhabit.base.AppManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MultiGraphAdapter extends BaseAdapter {
    private List<String> items;
    private int mode;
    private LayoutInflater inflater;
    public MultiGraphAdapter(List<String> dataList, int m){
        items=dataList;
        mode=m;
        inflater = LayoutInflater.from(AppManager.getAppManager().currentActivity());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates from the activity AppManager reports as current, with no parent, then
            // caches both image views in the tag so recycled rows skip findViewById.
            convertView = View.inflate(AppManager.getAppManager().currentActivity(), R.layout.item_multi_graph_dynamic, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.iv_play);
            convertView.setTag(holder);
        } else {
            holder = (MultiGraphAdapter.ViewHolder) convertView.getTag();
        }
        // Three columns after subtracting 46dp; heightGrid divides by 10 before multiplying by 6,
        // so integer truncation happens first. Example: 1080px wide at 3x density gives
        // (1080-138)/3=314 wide and 31*6=186 high.
        int widthGrid = ( CommUtils.getScreenWidth() -  com.blankj.utilcode.util.SizeUtils.dp2px(46.0F)) / 3;
        int heightGrid = widthGrid / 10 * 6;
        ViewGroup.LayoutParams clp = holder.image.getLayoutParams();
        clp.width = widthGrid;
        clp.height = heightGrid;
        holder.image.setLayoutParams(clp);
        GlideUtils.loadRoundCircleImage(BaseApplication.getInstance(),items.get(position),holder.image,6.0F);
        // Both branches set visibility because a recycled view may still show the icon from an
        // earlier row.
        if(mode==3){
            holder.playIcon.setVisibility(ImageView.VISIBLE);
        }else {
            holder.playIcon.setVisibility(ImageView.GONE);
        }
        return convertView;
    }
    class  ViewHolder{
        ImageView image;
        ImageView playIcon;
    }
}
