/*
 * Shows download progress in a dialog built in code: a white rounded panel, 75% of the screen
 * wide, centered on a dimmed full-window backdrop. The panel holds a title, a 0–100 bar, a
 * percent-and-size line and a saved/failed line. Four counters hold the batch state, and
 * updateTexts redraws the title and count line from them after each setter, showing counts only
 * while totalCount is positive. Call resetProgress between batches, because show(int) keeps a
 * nonzero downloadCount left from earlier.
 */
package com.dorrarex.taoxi_library.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrarex.taoxi_library.util.DpToPx;

import java.util.Locale;

/**
 * Progress of a photo download: "正在下载 i/n" for a batch (show(n), setDownloadCount(i)), a bar
 * with the current file's percent and size (updataProgress), and the saved and failed counts.
 * show() alone is for a single photo. resetProgress clears it for the next batch.
 */
public class DownLoadProgressDialog extends Dialog {

    /**
     * tvProgress carries the current file's percent and size; tvCount carries the saved/failed
     * line and is hidden when there is no batch total.
     */
    private final TextView tvTitle;
    private final ProgressBar progressBar;
    private final TextView tvProgress;
    private final TextView tvCount;

    /**
     * totalCount 0 marks single-photo mode, where the title has no "i/n" and the count line is
     * gone.
     */
    private int totalCount;
    private int downloadCount;
    private int saveCount;
    private int failCount;

    public DownLoadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        int padding = DpToPx.dip2px(context, 16);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        panel.setBackground(background);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setGravity(Gravity.CENTER);
        panel.addView(tvTitle, wrapWidth(context, 0));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        panel.addView(progressBar, wrapWidth(context, 12));

        tvProgress = new TextView(context);
        tvProgress.setTextSize(13);
        tvProgress.setTextColor(0xFF666666);
        tvProgress.setGravity(Gravity.CENTER);
        panel.addView(tvProgress, wrapWidth(context, 6));

        tvCount = new TextView(context);
        tvCount.setTextSize(13);
        tvCount.setTextColor(0xFF666666);
        tvCount.setGravity(Gravity.CENTER);
        panel.addView(tvCount, wrapWidth(context, 6));

        FrameLayout root = new FrameLayout(context);
        // The panel width is 75% of the screen width, so 1080 px gives 810 px; the height follows
        // the content.
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(panel, panelParams);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        // The window is stretched to the whole screen so the root FrameLayout covers it, the panel
        // can center inside it, and the translucent black (alpha 0x66) backdrop shows everywhere.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x66000000));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Runs last because it writes to the bar and text views, which must already exist; it sets
        // the initial "正在下载" title with the count line hidden.
        resetProgress();
    }

    /**
     * Each row gets full width, its own height and a top margin given in dp and converted to
     * pixels.
     */
    private static LinearLayout.LayoutParams wrapWidth(Context context, int topMarginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DpToPx.dip2px(context, topMarginDp);
        return params;
    }

    /**
     * Opens for a batch of totalCount photos, starting at the first.
     */
    public void show(int totalCount) {
        this.totalCount = totalCount;
        // Only a zero count is raised to 1, so a count set before show is kept, and a total of 0
        // keeps it at 0.
        if (downloadCount == 0) {
            downloadCount = totalCount > 0 ? 1 : 0;
        }
        updateTexts();
        show();
    }

    /**
     * The 1-based number of the photo now downloading.
     */
    public void setDownloadCount(int downloadCount) {
        // A new file starts, so the previous file's bar and percent text are cleared.
        this.downloadCount = downloadCount;
        progressBar.setProgress(0);
        tvProgress.setText("");
        updateTexts();
    }

    public void setSaveCount(int saveCount) {
        this.saveCount = saveCount;
        updateTexts();
    }

    public void setdowanloadFailCount(int failCount) {
        this.failCount = failCount;
        updateTexts();
    }

    /**
     * progress is the downloaded share of the current file, 0 to 1; totalSize its size in bytes.
     */
    public void updataProgress(float progress, long totalSize) {
        // The share is clamped to 0..1 and the percent is truncated: 0.456 gives 45, 1.3 gives
        // 100, -0.2 gives 0.
        int percent = (int) (Math.max(0f, Math.min(1f, progress)) * 100);
        progressBar.setProgress(percent);
        // The size follows two spaces only when it is positive, for example "45%  1.5MB";
        // otherwise only "45%" shows.
        tvProgress.setText(percent + "%" + (totalSize > 0 ? "  " + formatSize(totalSize) : ""));
    }

    public void resetProgress() {
        // Every counter and the bar go back to zero, so the same dialog can serve the next batch.
        totalCount = 0;
        downloadCount = 0;
        saveCount = 0;
        failCount = 0;
        progressBar.setProgress(0);
        tvProgress.setText("");
        updateTexts();
    }

    private void updateTexts() {
        // With total 5, current 2, saved 1 and failed 0, this gives "正在下载 2/5" and "已保存1张". The
        // failed part is appended only when failCount is above 0.
        if (totalCount > 0) {
            tvTitle.setText("正在下载 " + downloadCount + "/" + totalCount);
            tvCount.setText("已保存" + saveCount + "张" + (failCount > 0 ? "，失败" + failCount + "张" : ""));
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("正在下载");
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Uses 1024-based steps: 512 gives "512B", 1536 gives "1.5KB", 3145728 gives "3.0MB".
     * Locale.US keeps the decimal separator a dot.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
    }
}
