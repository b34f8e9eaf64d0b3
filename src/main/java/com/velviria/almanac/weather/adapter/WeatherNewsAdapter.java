/*
 * Shows a single news row in a RecyclerView by inflating weather_detail_news_item into a bare
 * NewsViewHolder. Binding does nothing, so the row shows only what the layout itself defines.
 */
package com.velviria.almanac.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.weather.R;

public class WeatherNewsAdapter extends RecyclerView.Adapter<WeatherNewsAdapter.NewsViewHolder> {
    public LayoutInflater inflater;

    public WeatherNewsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the list always holds exactly one row whatever the data.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.weather_detail_news_item, parent, false);
        return new NewsViewHolder(view);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
