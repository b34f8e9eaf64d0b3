/*
 * Lets the user enter one contact's name, sex and birth date and hour, prefills the form from
 * ContactsStore when the stored string parses, and saves the contact back as JSON. onCreate builds
 * the form and the ExitDialog. Tapping the birth text opens DatePickerHelper, whose onBirthDateSet
 * callback replaces birthCalendar and isLunar, and tapping the save view runs saveContact.
 * birthCalendar and isLunar are the shared state that saveContact reads. Leaving with a non-blank
 * name goes through ExitDialog first, and only its QUIT choice closes the screen.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.ContactsStore;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.DatePickerHelper;
import oms.mmc.app.almanac.util.KeyboardUtils;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.date.calendar.bean.YunshiContacts;
import oms.mmc.app.almanac.ui.date.calendar.dialog.ExitDialog;
import oms.mmc.util.ViewFinder;

public class QuatatorContactsActivity extends AlcBaseAdActivity implements View.OnClickListener, DatePickerHelper.OnDateSetListener, ExitDialog.OnExitDialogClickListener {
    private EditText nameEditText = null;
    private RadioGroup sexRadioGroup = null;
    private TextView birthText = null;
    /**
     * Created once in onCreate; the back and home paths check it for null before showing it.
     */
    private ExitDialog exitDialog = null;

    private YunshiContacts contact = null;
    /**
     * Holds the chosen birth moment; saveContact stores it as whole seconds, so milliseconds are
     * dropped.
     */
    private Calendar birthCalendar = null;
    /**
     * Starts false and changes only in onBirthDateSet; saveContact copies it into contact.islunar.
     */
    private boolean isLunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_quatator_contact);
        setActionBarTitle(R.string.alc_card_title_quatator);

        nameEditText = (EditText) ViewFinder.findView(this, R.id.alc_quatator_contact_name_edit);
        sexRadioGroup = (RadioGroup) ViewFinder.findView(this, R.id.alc_quatator_contact_sex_rg);
        birthText = (TextView) ViewFinder.findView(this, R.id.alc_quatator_contact_bir_text, this);
        findViewById(R.id.alc_quatator_contact_text).setOnClickListener(this);

        exitDialog = new ExitDialog(this, this);

        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                sexRadioGroup.check(checkId);
            }
        });

        // Defaults to the current moment, so a new contact shows today's date and hour.
        birthCalendar = Calendar.getInstance();

        String sex = ContactsStore.load(this);
        contact = new YunshiContacts().toBean(sex);
        // When toBean yields null, a blank contact is created, so saveContact always has an object
        // to fill.
        if (contact != null) {
            nameEditText.setText(contact.name);
            sexRadioGroup.check(contact.sex ? R.id.alc_quatator_contact_man_rb
                    : R.id.alc_quatator_contact_woman_rb);
            birthCalendar.clear();
            // birth is kept in seconds, so it is scaled back to milliseconds; e.g. 631152000
            // becomes 631152000000.
            birthCalendar.setTimeInMillis(1000L * contact.birth);
        } else {
            contact = new YunshiContacts();
        }

        // DateUtils.format takes seconds, hence the division; the pattern shows year, month, day
        // and hour.
        birthText.setText(DateUtils.format(birthCalendar.getTimeInMillis()/1000, "yyyy年MM月dd日 HH"));
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.alc_quatator_contact_bir_text) {
            DatePickerHelper.showDatePicker(this, birthText, this, birthCalendar,
                                            1048560L);
        } else if (v.getId() == R.id.alc_quatator_contact_text) {
            saveContact();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A non-blank name counts as unsaved input: the dialog is shown and returning true
            // consumes the press. With a blank name RESULT_OK is set and the base class handles
            // home.
            if (!TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                if (null != exitDialog) exitDialog.showDialog();
                return true;
            } else {
                setResult(RESULT_OK);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the home button, but only the blank-name branch calls super, which closes
        // the screen.
        if (!TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            if (null != exitDialog) exitDialog.showDialog();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    /**
     * The trimmed name must be non-empty, or a toast is shown and nothing is stored. sex is true
     * only when the man button is checked, so no selection (-1) is saved as false.
     */
    private void saveContact() {
        // 保存
        if (!TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            contact.name = nameEditText.getText().toString().trim();
            contact.sex = R.id.alc_quatator_contact_man_rb == sexRadioGroup.getCheckedRadioButtonId();

            contact.birth = birthCalendar.getTimeInMillis() / 1000;
            contact.islunar = isLunar;

            trackEvent((Object) "每日运势分析",
                    birthCalendar.get(Calendar.YEAR) + "-"
                            + (contact.sex ? "男" : "女"));

            // 先清除，在保存
            ContactsStore.clear(this);
            // clear runs before save, so the previous entry is removed before the new JSON is
            // written.
            ContactsStore.save(this, contact.toJson());
            KeyboardUtils.hide(this, nameEditText);

            // When launched with an alc_card_type extra, this opens the quatator screen. Otherwise
            // it just returns RESULT_OK to the caller.
            if (-1 != getIntent().getIntExtra("alc_card_type", -1))
                startActivity(AlmanacPrefs.getQuatatorIntent(this));
            else setResult(RESULT_OK);
            // Both branches reach finish, so the screen closes after every successful save.
            finish();
        } else {
            Toast.makeText(this, R.string.alc_health_add_contact_name_null, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onBirthDateSet(int type, TextView v, Calendar c) {
        // Picker type 2 marks a lunar date; any other type sets the flag to false.
        isLunar = (type == 2);
        // The picker's Calendar replaces the field rather than being copied, so saveContact reads
        // it directly.
        birthCalendar = c;
        birthText.setText(DateUtils.format(birthCalendar.getTimeInMillis()/1000, "yyyy年MM月dd日 HH"));
    }

    @Override
    public void onExitDialogClick(ExitDialog.ClickType type) {
        // Any click type other than QUIT leaves the screen open with its input intact.
        if (type == ExitDialog.ClickType.QUIT) finish();
    }
}
