/*
 * Adapts a list of User objects into workshop rows. Each row shows four hal text views, either
 * break text or the add_lay layout, and a time range. getView inflates a row only when no recycled
 * view is given, and it caches the looked-up child views in a ViewHolder kept in the row's tag.
 * The time range comes from parsing mornAdd and evenAdd with one formatter and printing them with
 * another. remove edits the list handed to the constructor and then asks the list to redraw.
 */
package com.sytelix.sportsconference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkshopDataAdapter extends ArrayAdapter<User> {
    Context context;
    List<User> list;
    SimpleDateFormat simpleDateFormat,dateFormat,timeformat;
    LayoutInflater inflater;
    //constructor, call on creation
    public WorkshopDataAdapter(Context context, int resource, List<User> objects) {
        super(context, resource, objects);
        this.context = context;
        this.list = objects;
        inflater = LayoutInflater.from(context);
        // Input timestamps must match this pattern. timeformat prints a 12-hour clock with a
        // marker, so a stored time of 14:30:00 appears as 02:30 PM.
        simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat=new SimpleDateFormat("MM-dd-yyy");
        timeformat=new SimpleDateFormat("hh:mm aa");

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;

        //if the cell is new, inflate and initialize it
        if(view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.workshop_list_row, null);

            holder.alpha_tv = view.findViewById(R.id.alpha);
            holder.break_tv = view.findViewById(R.id.break_tv);
            holder.hal_1 = view.findViewById(R.id.hal_i);
            holder.hal_2 = view.findViewById(R.id.hal_ii);
            holder.hal_3 = view.findViewById(R.id.hal_iii);
            holder.hal_4 = view.findViewById(R.id.hal_iiii);
            holder.add_lay = view.findViewById(R.id.bbk);


            //we want to be able to access these text fields later, stash these guys in the cell



            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //grab the data for this row
        User dataCenter = getItem(position);

        //fill the row's text fields
        holder.hal_1.setText(dataCenter.getUserName());
        holder.hal_2.setText(dataCenter.getSpeciality());
        holder.hal_3.setText(dataCenter.getAddress());
        holder.hal_4.setText(dataCenter.getSubject());
        holder.break_tv.setText(dataCenter.getCnin());
        // An empty cnin means the row hides break_tv and shows add_lay; any other value does the
        // reverse. Both branches set both visibilities because a recycled row may carry the state
        // of its previous item.
        if ("".equals(dataCenter.getCnin())){
            holder.break_tv.setVisibility(View.GONE);
            holder.add_lay.setVisibility(View.VISIBLE);
        }else{
            holder.break_tv.setVisibility(View.VISIBLE);
            holder.add_lay.setVisibility(View.GONE);
        }
        // Both timestamps are parsed before the label is set. For example, starts of 09:00:00 and
        // 10:30:00 give "09:00 AM - 10:30 AM". If either parse fails, as it does for the ""
        // default, the label becomes "time".
        Date date = null,dateb=null;
        try {
            date = simpleDateFormat.parse(dataCenter.getMornAdd());
            dateb = simpleDateFormat.parse(dataCenter.getEvenAdd());
            holder.alpha_tv.setText(timeformat.format(date));
            holder.alpha_tv.setText(timeformat.format(date)+" - "+timeformat.format(dateb));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.alpha_tv.setText("time");
        }
        return view;
    }

    /**
     * The list passed in is the one ArrayAdapter uses as its backing data, so removing from it
     * changes the items shown. notifyDataSetChanged then redraws the rows.
     */
    @Override
    public void remove(User object) {
        list.remove(object);
        notifyDataSetChanged();
    }

    //this is how you "cache" your cell's views to save on inflate() and findViewById() calls
    private class ViewHolder {
        TextView hal_1;
        TextView alpha_tv;
        TextView break_tv,hal_2,hal_3,hal_4;
        LinearLayout add_lay;
    }

}
