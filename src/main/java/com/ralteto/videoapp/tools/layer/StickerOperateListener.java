/*
 * Callbacks a StickerTextView fires when it is tapped, double-tapped, dragged or long-pressed.
 */
package com.ralteto.videoapp.tools.layer;

/**
 * 贴纸被点选、双击编辑、拖动、长按删除时回调
 */
public interface StickerOperateListener {
    void onStickerSelected();

    void onStickerEdited();

    void onStickerMoved();

    void onStickerDeleted();
}
