/*
 * Lists puzzle templates as small SquarePuzzleView previews. setData replaces the templates and
 * the optional bitmaps. Each bind gives its holder's view one template and, if bitmaps were set,
 * adds them as pieces. A tap reports that template together with the holder's position at tap
 * time. Holders switch off touch and set white inner and outer lines once, when they are created.
 */
package com.velrazo.baweiyuan.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrazo.baweiyuan.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * One template outline an item. A tap reports the template and its position.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Holder> {

    private List<PuzzleLayout> layouts = new ArrayList<>();
    /**
     * Null means outlines only. When set, the same list is added to every item.
     */
    private List<Bitmap> bitmaps;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout, int position);
    }

    /**
     * bitmaps, when given, fill the pieces of every outline.
     */
    public void setData(List<PuzzleLayout> layouts, List<Bitmap> bitmaps) {
        this.layouts = layouts;
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Captured by the click listener, so a tap reports the template bound here.
        final PuzzleLayout layout = layouts.get(position);
        holder.puzzleView.setPuzzleLayout(layout);
        if (bitmaps != null) {
            holder.puzzleView.addPieces(bitmaps);
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, so it reflects inserts or moves
                    // made after the bind. It can be NO_POSITION (-1) while adapter updates are
                    // pending.
                    onItemClickListener.onItemClick(layout, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SquarePuzzleView puzzleView;

        Holder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzle_item);
            // Touch and line styling do not depend on the template, so they are set once per
            // holder rather than on every bind. A line size of 4 applies to every preview.
            puzzleView.setTouchEnable(false);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            puzzleView.setLineSize(4);
            puzzleView.setLineColor(Color.WHITE);
        }
    }
}
