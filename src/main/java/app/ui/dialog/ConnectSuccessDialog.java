/*
 * Dialog fragment that shows a session report when the "type_dialog" argument is 2 and a
 * connect-success view for any other value. Only type 1 registers connectionReceiver with
 * LocalBroadcastManager, and each "connectionState" broadcast passes duration and byte strings to
 * showSessionStats, which rewrites the time and traffic views. Type 2 instead reads the static
 * downloadTraffic, uploadTraffic and sessionTime fields in onViewCreated, so callers must set them
 * before the view is created. Both paths trim a "value unit" string, split it on a space and pass
 * exactly two parts to FormatUtils.formatTraffic, whose Pair supplies the shown number and unit.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.logging.Logger;
import app.notify.ViewClickKt;
import storage.LocalStorage;
import app.util.FormatUtils;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.DialogConnectSuccessBinding;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ConnectSuccessDialog extends ConnectDialogHiltBase {
    public LocalStorage localStorage;

    /**
     * Set in onCreateView; getBinding callers dereference it without a null check, so they need
     * the view to exist.
     */
    public DialogConnectSuccessBinding binding;
    /**
     * Overwritten from "type_dialog" in onCreate; getInt returns 0 for a missing key, which takes
     * the connect-success branch without registering the receiver.
     */
    public int type = 1;
    /**
     * Replaced by the "location" argument, or an empty string when it is absent, and shown as the
     * location name for every type.
     */
    public String location = "";
    /**
     * These are static, so every instance shares them. A type 2 dialog shows whatever they hold
     * when onViewCreated runs.
     */
    public static String downloadTraffic = "";
    public static String uploadTraffic = "";
    public static String sessionTime = "";

    public final DialogConnectSuccessBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root itself.
        binding = DialogConnectSuccessBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the dialog was created without
        // arguments.
        type = requireArguments().getInt("type_dialog");
        location = requireArguments().getString("location", "");

        // The receiver is registered only for type 1, and onDestroy releases it under the same test.
        // type must stay unchanged between onCreate and onDestroy, or the two calls stop pairing up.
        if (type == 1) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("connectionState");
            intentFilter.addAction("auto_disconnect");
            intentFilter.addAction("user_disconnect_from_notification"); // Nhận broadcast disconnect từ notification
            intentFilter.addAction("No_Remote"); // Nhận broadcast khi hết remote
            intentFilter.addAction("time_remain_count");
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(connectionReceiver, intentFilter);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().tvLocationName.setText(location);
        if (type == 2) {
            getBinding().textTitle.setText(getString(R.string.msg_session_report));
            getBinding().imgLogoVip.setImageResource(R.drawable.earth_heart);
            getBinding().tvServer.setText(getString(R.string.msg_server));

            // Trimming first stops outer spaces from producing empty pieces, so " 12.5 MB "
            // becomes "12.5 MB" and splits into "12.5" and "MB".
            String trimmedDownload = StringsKt.trim((CharSequence) downloadTraffic).toString();
            String trimmedUpload = StringsKt.trim((CharSequence) uploadTraffic).toString();

            // A limit of 0 keeps empty pieces, so "12.5  MB" with two spaces yields three parts
            // and falls to the default branch.
            List<String> downloadParts = StringsKt.split(trimmedDownload, (new String[]{" "}), false, 0);
            List<String> uploadParts = StringsKt.split(trimmedUpload, (new String[]{" "}), false, 0);
            getBinding().tvTime.setText(sessionTime);
            // An empty static splits into one empty part, so an unset value shows "0" and "M".
            if (downloadParts.size() == 2) {
                String downloadValue = downloadParts.get(0);
                String downloadUnit = downloadParts.get(1);
                // The first element of the Pair fills the number view and the second fills the
                // unit view; both are cast to CharSequence.
                Pair format = FormatUtils.formatTraffic(downloadValue, downloadUnit);
                getBinding().tvTrafficDownload.setText((CharSequence) format.getFirst());
                getBinding().tvUnitDownload.setText((CharSequence) format.getSecond());
            } else {
                // Nếu không thể parse, hiển thị giá trị mặc định
                getBinding().tvTrafficDownload.setText("0");
                getBinding().tvUnitDownload.setText("M");
            }

            if (uploadParts.size() == 2) {
                String uploadValue = uploadParts.get(0);
                String uploadUnit = uploadParts.get(1);

                Pair format = FormatUtils.formatTraffic(uploadValue, uploadUnit);
                getBinding().tvTrafficUpload.setText((CharSequence) format.getFirst());
                getBinding().tvUnitUpload.setText((CharSequence) format.getSecond());
            } else {
                // Nếu không thể parse, hiển thị giá trị mặc định
                getBinding().tvTrafficUpload.setText("0");
                getBinding().tvUnitUpload.setText("M");
            }
        } else {
            // Any type other than 2, including 1 and a missing 0, shows the connect-success title
            // and icon.
            getBinding().textTitle.setText(getString(R.string.msg_connect_success));
            getBinding().tvServer.setText(getString(R.string.msg_server));

            getBinding().imgLogoVip.setImageResource(R.drawable.earth_smile);
        }
        DialogConnectSuccessBinding binding = getBinding();
        AppCompatImageView appCompatImageView = binding.ivBack;
        ConnectSuccessBackClickHandler backClickHandler = new ConnectSuccessBackClickHandler(this);
        ViewClickKt.setDebouncedClickListener(appCompatImageView, backClickHandler);
    }

    @Override
    public int getTheme() {
        // Same style that onCreateDialog uses for the window animation.
        return R.style.ChooseServer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must mirror the registration condition in onCreate.
        if (type == 1) {
            LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(connectionReceiver);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // super builds the dialog with getTheme's style; only its window animation is changed
        // here.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // getWindow can return null, so the window and its attributes are both checked before the
        // animation is set.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.ChooseServer;
        }

        return dialog;
    }

    /**
     * Field initialisers run at construction, before onCreate, so the same receiver object is
     * registered there and later unregistered in onDestroy.
     */
    public BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The other registered actions also reach onReceive but leave the views unchanged.
            if (sd.Intrinsics.areEqual("connectionState", intent.getAction())) {
                try {
                    String time = intent.getStringExtra("duration");
                    String byteIn = intent.getStringExtra("byteIn");
                    String byteOut = intent.getStringExtra("byteOut");
                    // For a missing duration, the default_time_format string is shown; a missing
                    // byte count becomes a single space, which trims to empty and clears its
                    // traffic views.
                    time = time != null ? time : getString(R.string.default_time_format);
                    byteIn = byteIn != null ? byteIn : " ";
                    byteOut = byteOut != null ? byteOut : " ";
                    showSessionStats(time, byteIn, byteOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", new Object[0], 0, message);
                }
            }
        }
    };

    /**
     * Unlike the type 2 path, input that does not split into two parts clears the traffic views
     * instead of showing "0" and "M".
     */
    public final void showSessionStats(String duration, String byteIn, String byteOut) {
        List<String> downloadParts = StringsKt.split(StringsKt.trim((CharSequence) byteIn).toString(), (new String[]{" "}), false, 0);
        List<String> uploadParts = StringsKt.split(StringsKt.trim((CharSequence) byteOut).toString(), (new String[]{" "}), false, 0);
        // The duration is shown as given, with no parsing.
        getBinding().tvTime.setText(duration);

        if (downloadParts.size() == 2) {
            String downloadValue = downloadParts.get(0);
            String downloadUnit = downloadParts.get(1);

            Pair formattedValue = FormatUtils.formatTraffic(downloadValue, downloadUnit);
            getBinding().tvTrafficDownload.setText((CharSequence) formattedValue.getFirst());
            getBinding().tvUnitDownload.setText((CharSequence) formattedValue.getSecond());
        } else {
            getBinding().tvTrafficDownload.setText("");
            getBinding().tvUnitDownload.setText("");
        }

        if (uploadParts.size() == 2) {
            String uploadValue = uploadParts.get(0);
            String uploadUnit = uploadParts.get(1);

            Pair formattedValue = FormatUtils.formatTraffic(uploadValue, uploadUnit);
            getBinding().tvTrafficUpload.setText((CharSequence) formattedValue.getFirst());
            getBinding().tvUnitUpload.setText((CharSequence) formattedValue.getSecond());
        } else {
            getBinding().tvTrafficUpload.setText("");
            getBinding().tvUnitUpload.setText("");
        }
    }
}
