/*
 * Pretty-prints the text with two-space indentation, splits it on newlines and shows each line as
 * a selectable TextView row; changing the text size rebinds the existing rows.
 */
package com.yuyh.jsonviewer.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the JSON viewer of com.yuyh.jsonviewer (not served by any registry): shows a JSON
 * text indented, one line per row. Text that is not JSON is shown as it is. The library's
 * folding of objects and arrays is not rebuilt.
 */
public class JsonRecyclerView extends RecyclerView {
    public JsonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public JsonRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
    }

    private float textSizeSp = 14;

    public void setTextSize(int sp) {
        textSizeSp = sp;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void bindJson(String jsonStr) {
        List<String> lines = Arrays.asList(indent(jsonStr).split("\n"));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setTextIsSelectable(true);
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((TextView) holder.itemView).setTextSize(textSizeSp);
                ((TextView) holder.itemView).setText(lines.get(position));
            }

            @Override
            public int getItemCount() {
                return lines.size();
            }
        });
    }

    private static String indent(String jsonStr) {
        if (jsonStr == null) {
            return "";
        }
        String trimmed = jsonStr.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            // Text that starts with a brace or bracket but fails to parse is shown raw.
            return jsonStr;
        }
        return jsonStr;
    }
}
