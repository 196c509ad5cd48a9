package app.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import app.locale.LocaleConfig;
import app.notify.ViewClickKt;
import app.purchase2.OptionClickListener;

import com.app.gofast.vpn.R;
import com.app.gofast.vpn.data.model.Feedback;
import com.app.gofast.vpn.databinding.DialogAnswerFeedbackBinding;
import com.google.firebase.SecurityToken;

/**
 * Feedback form with four toggleable options, free text and an email field. Each toggle counter is
 * read by parity: odd means selected.
 */
public final class FeedbackDialog extends HiltFeedbackBaseDialog {
    public static final int ZERO_INDEX = 0;

    public int connectionIssueToggle = 0;
    public int slowSpeedToggle = 0;
    public int serverNotFoundToggle = 0;
    /**
     * Its parity feeds the content. The visibility checks in the listeners shown here never read
     * it.
     */
    public int badAppToggle = 0;

    /**
     * Reused buffer. It is cleared at the start of every build so repeated builds do not
     * accumulate text.
     */
    public final StringBuilder feedbackText = new StringBuilder();
    public DialogAnswerFeedbackBinding binding;
    public SecurityToken securityToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAnswerFeedbackBinding.inflate(inflater, container, false);

        // Feedback option listeners
        binding.feedbackOne.setOnClickListener(new FeedbackOneToggleListener(this));
        binding.feedbackTwo.setOnClickListener(new FeedbackOptionClickListener(this, 0));
        binding.feedbackThree.setOnClickListener(new PlanOptionClickListener(0, this));
        binding.feedbackFour.setOnClickListener(new OptionClickListener(this, 1));

        // Action button handlers
        AppCompatButton submitButton = binding.btnYes;
        ViewClickKt.setDebouncedClickListener(submitButton, new SubmitFeedbackAction(this));

        AppCompatButton dismissButton = binding.btnNo;
        ViewClickKt.setDebouncedClickListener(dismissButton, new DismissFeedbackAction(this));

        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.DialogRatingTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Reuses the theme id as the window animation style.
            layoutParams.windowAnimations = R.style.DialogRatingTheme;
        }
        return dialog;
    }

    /**
     * Joins text, email and the selected option codes with no separator, then wraps the result in
     * the feedback_form string. Example: text "slow" with option two ticked gives
     * "slow2_toc_do_cham".
     */
    public final String buildFeedbackContent() {
        String appName = getString(R.string.app_name);
        // Must be cleared here because a single submit calls this twice: once directly and once
        // through buildFeedback.
        feedbackText.setLength(0);

        CharSequence feedbackInput = binding.inputFeedback.getText();
        if (feedbackInput != null && feedbackInput.length() != 0) {
            feedbackText.append(String.valueOf(binding.inputFeedback.getText()));
        }

        CharSequence emailInput = binding.inputEmail.getText();
        if (emailInput != null && emailInput.length() != 0) {
            feedbackText.append(String.valueOf(binding.inputEmail.getText()));
        }

        if (connectionIssueToggle % 2 != 0) {
            feedbackText.append("1_khong_the_ket_noi");
        }
        if (slowSpeedToggle % 2 != 0) {
            feedbackText.append("2_toc_do_cham");
        }
        if (serverNotFoundToggle % 2 != 0) {
            feedbackText.append("3_khong_the_tim_server_toi_can");
        }
        if (badAppToggle % 2 != 0) {
            feedbackText.append("4_ban_dich_khong_tot");
        }

        String template = getResources().getString(R.string.feedback_form, appName, feedbackText);
        return template;
    }

    /**
     * Builds the payload. The email falls back to a single space when empty. The mobile id is the
     * android id plus "_sdk" plus the API level; for example, id "abc" on API 33 gives
     * "abc_sdk33".
     */
    public static Feedback buildFeedback(FeedbackDialog dialog) {
        Feedback feedback = new Feedback();
        String userEmail;
        CharSequence emailText = dialog.getBinding().inputEmail.getText();
        if (emailText == null || emailText.length() == 0) {
            userEmail = " ";
        } else {
            userEmail = String.valueOf(dialog.getBinding().inputEmail.getText());
        }

        // The context is null when detached, and a null resolver is then passed to
        // Settings.Secure.
        Context context = dialog.getContext();
        StringBuilder deviceInfo = new StringBuilder()
                .append(Settings.Secure.getString(context != null ? context.getContentResolver() : null, "android_id"))
                .append("_sdk")
                .append(Build.VERSION.SDK_INT);

        Feedback builtFeedback = feedback.setAppId("YOUR_FEEDBACK_APP_ID")
                .setCountry(LocaleConfig.defaultRegion)
                .setMobileId(deviceInfo.toString())
                .setContent(dialog.buildFeedbackContent())
                .setEmail(userEmail);

        SecurityToken securityTokenInstance = dialog.securityToken;
        // securityToken must already be injected; if the field is null, this line throws.
        builtFeedback.setToken(securityTokenInstance.getToken()).setType(" ");
        return feedback;
    }

    public final DialogAnswerFeedbackBinding getBinding() {
        return binding;
    }
}
