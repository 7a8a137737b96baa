/*
 * Shows a date picker inside an alert dialog and reports the picked date to the parent fragment
 * when OK is pressed. The starting date goes through the fragment's arguments: newInstance stores
 * it, and onCreateDialog reads it back. The picker view is kept in a field so the OK callback can
 * read its values after the user has changed them. The parent fragment must implement
 * DatePickerListener. The dialog closes itself whenever the fragment pauses.
 */
package jp.ralvivo.app.ui.signup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;

/**
 * @Description 生日日期选择对话框
 */
public class DatePickerDialogFragment extends DialogFragment {

    /**
     * 将选择的日期通知给父Fragment
     */
    public interface DatePickerListener {
        /**
         * The month comes from DatePicker.getMonth, so it is zero-based: January is 0 and December
         * is 11.
         */
        public void onDatePickerDialogPositiveClicked(int year, int month, int dayOfMonth);
    }

    private DatePicker datePicker;

    public DatePickerDialogFragment() {
        super();
    }

    /**
     * The values go into the arguments Bundle so they survive when the fragment is re-created. The
     * month must be zero-based, because onCreateDialog passes it to DatePicker.updateDate
     * unchanged.
     */
    public static DatePickerDialogFragment newInstance(final int defaultYear, final int defaultMonth,
                                                       final int defaultDate) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year", defaultYear);
        bundle.putInt("month", defaultMonth);
        bundle.putInt("date", defaultDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_datepicker, null);
        datePicker = dialogView.findViewById(R.id.datePicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView)
                .setNegativeButton(ResourceUtils.getString(R.string.cancel), (dialog, id) -> {
                })
                .setPositiveButton(ResourceUtils.getString(R.string.ok), (dialog, id) ->
                        ((DatePickerListener) getParentFragment()).onDatePickerDialogPositiveClicked(
                                datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth())
                );

        // Arguments exist only when the fragment was built through newInstance. Without them, the
        // picker keeps its own default date.
        if (getArguments() != null) {
            int year = getArguments().getInt("year");
            int month = getArguments().getInt("month");
            int date = getArguments().getInt("date");
            datePicker.updateDate(year, month, date);
        }

        return builder.create();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the dialog is dismissed on pause, it does not survive going to the background or
        // a rotation; the parent must show it again if needed.
        dismiss();
    }
}
