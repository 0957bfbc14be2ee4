/*
 * Turns the lazy-load hook into LoadSir registration and manages a single loading dialog for the
 * page. lazyLoad asks the subclass for a target, a builder, its configuration and a reload
 * listener, then stores the resulting LoadService. The dialog field holds the current dialog,
 * which is replaced on each show and cleared on dismiss and on pause.
 */
package app.fragment3;

import android.app.Activity;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import app.dialog.Dismissible;
import app.dialog.LoadingDialog;

public abstract class LoadSirFragment extends LazyLoadFragment {
    public LoadService loadService;
    public LoadSir.Builder loadSirBuilder;

    public Dismissible loadingDialog;

    // LoadSir 注册的目标，默认没有
    public Object getLoadTarget() {
        return null;
    }

    public boolean hasLoadTarget() {
        return getLoadTarget() != null;
    }

    // 创建 LoadSir.Builder 实例
    public LoadSir.Builder createLoadSirBuilder() {
        return new LoadSir.Builder();
    }

    // 配置 LoadSir（可选）
    public void configureLoadSir(LoadSir.Builder loadSirBuilder) {
        // 默认配置，可由子类重写
    }

    public Callback.OnReloadListener getReloadListener() {
       return null;
    }

    @Override
    public void lazyLoad() {
        // With no target, loadService is left untouched, so it stays null on pages that define
        // none.
        if (hasLoadTarget()) {
            // 初始化 LoadSir.Builder 实例
            LoadSir.Builder builder = createLoadSirBuilder();
            loadSirBuilder = builder;
            // A subclass can return null from createLoadSirBuilder to skip registration; each
            // successful pass registers again and replaces loadService.
            if (builder != null) {
                // 配置 LoadSir（可选）
                configureLoadSir(loadSirBuilder);

                // 构建并注册视图
                loadService = loadSirBuilder.build().register(getLoadTarget(), getReloadListener());
            }
        }
    }

    /** The loading dialog, cancelable. */
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    public void showLoadingDialog(boolean cancelable) {
        // Dismissing first keeps at most one dialog alive; if the activity is gone or finishing,
        // the field ends up null and nothing is shown.
        dismissLoadingDialog();

        LoadingDialog dialog = null;
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            dialog = new LoadingDialog(getActivity());
            dialog.setOwnerActivity(activity);
        }
        loadingDialog = dialog;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            // The same flag controls both cancelling with the back key and cancelling with a tap
            // outside.
            dialog.setCanceledOnTouchOutside(cancelable);
            getChildFragmentManager();
            if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Only LoadingDialog instances are dismissed, and only while their owner activity is
            // alive; the field is cleared in every case.
            if (loadingDialog instanceof LoadingDialog) {
                LoadingDialog dialog = (LoadingDialog) this.loadingDialog;
                if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
        loadingDialog = null;
    }

    @Override
    public void stopLazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog();
    }
}
