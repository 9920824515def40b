/*
 * Supplies a PuzzleView piece-selection listener whose callback has an empty body; the one shared
 * INSTANCE is passed wherever a listener is required but no reaction is wanted.
 */
package com.velrazo.baweiyuan.activty;

import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

// Piece selection is ignored on the template screen
final class EmptyPieceSelectedListener implements PuzzleView.OnPieceSelectedListener {
    public static final EmptyPieceSelectedListener INSTANCE = new EmptyPieceSelectedListener();

    @Override
    public final void onPieceSelected(PuzzlePiece piece, int i) {
    }
}
