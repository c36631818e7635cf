/*
 * Screen that shows a remote document's name and lets the user download it into
 * AppPaths.downloadDir or open the local copy with another app. The URL comes from the "url"
 * intent extra. The name in tvName, which is the URL's last path segment, doubles as the local
 * file name for initData's existence check, downloadFile's target and the open button. Downloads
 * run on a pool thread and report back through runnables posted with runOnUiThread. Those
 * runnables share progressDialog and the two buttons with this class.
 */
package com.jalrevo.yidongbangong.logic.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldelor.geetionlib.vender.log.Logger;
import com.jalrevo.yidongbangong.AppPaths;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.FileUtils;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.dialog.DownloadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@Route(path = "/activity/fileview")
public class FileViewActivity extends BaseActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnOpen)
    Button btnOpen;
    @BindView(R.id.btnDownload)
    Button btnDownload;

    /**
     * Created lazily by ShowDialogRunnable on the UI thread and read by the progress and
     * completion runnables, which check it for null.
     */
    DownloadProgressDialog progressDialog;
    /**
     * Set in initView from the "url" extra and read by DownloadRunnable from a pool thread.
     */
    String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_excel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        downloadUrl = getIntent().getStringExtra("url");

        // With no URL the method returns early, so the buttons get no text and no click listeners.
        if(TextUtils.isEmpty(downloadUrl)) {
            showToast("文件不存在");
            return;
        }

        try {
            // Keeps the text after the last slash, e.g. "x/docs/a.pdf" gives "a.pdf"; with no
            // slash lastIndexOf is -1 and the whole URL is kept.
            tvName.setText(downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnOpen.setText("打开文件");
        btnDownload.setText("下载文件");

        btnOpen.setOnClickListener(OpenFileClickListener.create(this));
        btnDownload.setOnClickListener(DownloadClickListener.create(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The local copy is looked up by the displayed name, so a file already in the download
        // folder shows the open button instead of the download button.
        if (FileUtils.isExist(AppPaths.downloadDir + "/" + tvName.getText().toString())) {
            btnOpen.setVisibility(View.VISIBLE);
            btnDownload.setVisibility(View.GONE);
        } else {
            btnOpen.setVisibility(View.GONE);
            btnDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The MIME type comes from the file name; an unmatched suffix lets any app offer to open it.
     */
    final Intent createOpenIntent(String filePath) {
        Intent intent= new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The read grant lets the receiving app read the content URI without having access to the
        // file path itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException if this authority or the file's folder is
        // not configured for a FileProvider.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.jalrevo.cameraalbumtest.fileprovider", FileUtils.getFile(filePath)), getMimeType(FileUtils.getFileName(filePath)));

        return intent;
    }

    /**
     * 下载文件
     * @param url 文件链接
     * @return 文件对象
     */
    public File downloadFile(final String url) {
        // Posted first so the dialog exists before the progress updates; runnables posted from one
        // thread run on the UI thread in posting order.
        runOnUiThread(ShowDialogRunnable.create(this));

        // Holds the target once it is known, so the catch block can delete a partial write.
        File file = null;
        URLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // When storage is not mounted the whole block is skipped and control falls through to
            // the failure callback at the end.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {

                URL myURL = new URL(url);
                conn = myURL.openConnection();
                ((HttpURLConnection) conn).setRequestProperty("Charset", "UTF-8");


                conn.connect();

                // getContentLength returns -1 when the server sends no length, so total may be -1
                // in the progress updates.
                int total = conn.getContentLength();
                is = conn.getInputStream();

                File dir = new File(AppPaths.downloadDir);
                if(!dir.exists()) {
                    dir.mkdirs();
                }

                // The target name comes from tvName, the same name initData and the open button
                // use to find the file.
                File file1 = new File(AppPaths.downloadDir, tvName.getText().toString());
                file = file1;

                // An existing file with that name is kept as is and reported as complete without
                // reading the response body.
                if(!file1.exists()) {
                    fos = new FileOutputStream(file1);//封装文件输出流

                    // Copies up to 1024 bytes per read; count is the running byte total, e.g. a
                    // 2500-byte body read in full buffers posts progress at 1024, 2048 and 2500.
                    byte[] buf = new byte[1024];
                    int ch = -1;
                    int count = 0;

                    while((ch = is.read(buf)) != -1) {
                        count += ch;
                        fos.write(buf, 0, ch);
                        Logger.log("Progress:\n" +
                                "count:" + count + "\n" +
                                "total:" + total);

                        // One progress runnable is posted per chunk, each carrying its own
                        // snapshot of count.
                        runOnUiThread(ProgressRunnable.create(this, count, total));
                    }
                    // The finally block closes both streams again, inside try blocks that swallow
                    // any exception.
                    fos.flush();
                    fos.close();
                    is.close();
                }
                runOnUiThread(DownloadCompleteRunnable.create(this, file1));
                return file1;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // a partly written file must not count as downloaded
            if (file != null) {
                file.delete();
            }
            // Failure is reported with a null file; the null return goes back to DownloadRunnable,
            // which ignores it.
            runOnUiThread(DownloadErrorRunnable.create(this, null));
            return null;
        } catch (Error e) {
            // An Error is reported to the UI first and then rethrown, so it still propagates out
            // of the task.
            runOnUiThread(DownloadAbortRunnable.create(this, file));
            throw e;
        } finally {
            // Each close is guarded separately so one failure does not skip the rest, and the HTTP
            // connection is released last.
            try { if (fos != null) fos.close(); } catch (Exception ignored) { }
            try { if (is != null) is.close(); } catch (Exception ignored) { }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        // Reached only when external storage is not mounted, since every other path returns or
        // throws earlier.
        runOnUiThread(DownloadFailedRunnable.create(this, null));
        return null;
    }
    /**
     * 获取系统默认的文件打开方式
     * @param fileType 文件类型
     * @return 打开方式
     */
    public String getMimeType(String fileType) {
        // Matching is by substring and the first match wins, e.g. "a.docx" matches ".doc" and
        // "b.xlsx" matches ".xls". With no match "*/*" is returned (an empty type finds no app).
        String[] fileFormat= new String[]{".doc",".xls",".ppt",".pdf"};  //文档格式
        // Parallel to fileFormat: entry i is the type for suffix i, so both arrays must keep the
        // same order and length.
        String[] mimeType= new String[]{  // 文档默认打开类型
                "application/msword",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint",
                "application/pdf"};
        String msg = "*/*";
        for(int i=0;i<fileFormat.length;i++){//对数组进行遍历
            // Lowercasing lets "Report.PDF" match ".pdf".
            if(fileType.toLowerCase().contains(fileFormat[i])){//判断文件类型是否与文档类型相匹配
                msg=mimeType[i];//如果相匹配
                break;
            }
        }
        return msg;
    }
}
