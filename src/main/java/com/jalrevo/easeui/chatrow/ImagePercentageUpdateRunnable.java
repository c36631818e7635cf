/*
 * Shows a single image download percentage in the row's percentage text; for example, progress 7
 * becomes "7%".
 */
package com.jalrevo.easeui.chatrow;

final class ImagePercentageUpdateRunnable implements Runnable{

    private final ChatRowHolder holder;
    private final int progress;

    private ImagePercentageUpdateRunnable(ChatRowHolder holder, int progress) {
        this.holder = holder;
        this.progress = progress;
    }

    static public Runnable create(ChatRowHolder holder, int progress){
        return new ImagePercentageUpdateRunnable(holder,progress);
    }

    @Override
    public void run() {
        // Holders whose layout has no percentage view leave this field null, so they get no text.
        if (holder.percentageText != null) {
            holder.percentageText.setText(progress + "%");
        }
    }
}
