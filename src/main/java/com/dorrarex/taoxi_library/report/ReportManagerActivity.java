/*
 * Lists the reports fetched from the server in a RecyclerView, with swipe-to-refresh, tap-to-edit
 * and a confirmed delete. getData requests the list on an io thread, handles the reply on the main
 * thread, copies it into reports and hands it to setUpData, which refills the adapter and toggles
 * the empty-state text. Deleting takes two steps that share the reportVo field: the item click
 * listener stores the chosen report, and confirming the dialog makes deleteJianbao send the
 * request and drop that report from the adapter once the server accepts it.
 */
package com.dorrarex.taoxi_library.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ReportVo;
import com.dorrarex.taoxi_library.bean.result.ReportListResult;
import com.dorrarex.taoxi_library.databinding.ActivityReportManagerBinding;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportManagerActivity extends BaseActivity<ActivityReportManagerBinding> implements
        SwipyRefreshLayout.OnRefreshListener {

    private static final String TAG = "ReportManagerActivity";
    private ReportAdapter reportAdapter;
    /**
     * Holds the last list the server returned successfully; each successful load replaces it
     * completely, so refreshing never duplicates entries.
     */
    private List<ReportVo> reports = new ArrayList<>();
    /**
     * The report chosen for deletion, set by the click listener and read later by deleteJianbao;
     * it is cleared only after a successful delete, so a cancelled or failed attempt leaves it
     * until the next click overwrites it.
     */
    private ReportVo reportVo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_manager);
        setToolBarTitle("简报管理");
        // Must run before getData, because the response handler fills reportAdapter, which is
        // created here.
        setupView();
        // The first load shows the blocking progress dialog; refreshes pass false because the
        // swipe layout shows its own indicator.
        getData(true);
    }

    private void setupView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new ReportAdapter();
        bindingView.recyclerView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(((report, position) -> {
            Intent intent = new Intent(this, ReportActivity.class);
            // For a report with id 7 the path is "v1/report/7/edit", passed to ReportActivity as
            // the "path" extra.
            String path = "v1/report/" + report.getId() + "/edit";
            intent.putExtra("path", path);
            startActivity(intent);
        }));

        // The clicked view carries the report to delete as its tag
        reportAdapter.setClickListener(v -> {
            reportVo = (ReportVo) v.getTag();
            showDeleteDialog();
        });


        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
    }


    private void showDeleteDialog() {
        AlertDialog alertDialog = new AlertDialog(this);
        // The positive button cancels, the negative button confirms the deletion
        alertDialog.builder()
                .setTitle("确定删除该简报吗？")
                .setMsg("")
                .setPositiveButton("否", v -> {
                })
                .setNegativeButton("是", v -> {
                    deleteJianbao();
                })
                .show();
    }

    private void deleteJianbao() {
        // With no report selected nothing is sent, and the progress dialog is only opened inside
        // this guard.
        if (reportVo != null) {
            showDialog();
            retrofitService.deleteReport(reportVo.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data.getError_code() == 0) {
                            // Only the adapter loses the entry; reports still holds it until the
                            // next successful fetch replaces the list.
                            reportAdapter.remove(reportVo);
                            reportVo = null;
                            reportAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(this, data.getError_message()).show();
                        }
                       // Runs for both error-code outcomes; the error callback below dismisses the
                       // dialog on its own.
                       dismissDialog();
                    }, thr -> {
                        dismissDialog();
                        Toasty.normal(this, thr.getMessage()).show();
                    });
        }
    }

    private void setUpData() {
        // Clearing before adding makes the adapter mirror reports exactly instead of appending to
        // old rows.
        reportAdapter.clear();
        reportAdapter.addAll(reports);
        reportAdapter.notifyDataSetChanged();

        // Checked on the adapter after the copy, so an empty server list shows tvNoData.
        if (reportAdapter.getData().isEmpty()) {
            bindingView.tvNoData.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvNoData.setVisibility(View.GONE);
        }
    }

    private void getData(boolean showDialog) {
        if (showDialog) {
            showDialog();
        }
        retrofitService.getReportList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getError_code() == 0) {
                        reports.clear();
                        reports.addAll(data.getItems());
                        setUpData();
                    } else {
                        // A non-zero error code keeps the previous list on screen and only shows
                        // the server's message.
                        Toasty.normal(this, data.getError_message()).show();
                    }
                    dismissDialog();
                    // The indicator is only running after a swipe; on the initial load this check
                    // skips it.
                    if (bindingView.swipyrefreshlayout.isRefreshing()) {
                        bindingView.swipyrefreshlayout.setRefreshing(false);
                    }
                }, thr -> {
                    dismissDialog();
                    if (bindingView.swipyrefreshlayout.isRefreshing()) {
                        bindingView.swipyrefreshlayout.setRefreshing(false);
                    }
                    Toasty.normal(this, thr.getMessage()).show();
                });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The swipe direction is ignored: both directions reload the whole list without the
        // progress dialog.
        getData(false);
    }
}
