/*
 * A hexadecimal keypad view that types into whichever text field's InputConnection it has been
 * handed. Construction inflates the keypad layout, makes this view the click listener for all
 * eighteen buttons, and fills the id-to-text map. Clicks do nothing until setInputConnection
 * supplies a connection. After that, delete removes the selection or one character, clear empties
 * the field, and every other key commits its mapped text.
 */
package com.ralviza.numbersystemconverter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

public class MyKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setInputConnection is called, and onClick checks it before every action.
     */
    public InputConnection inputConnection;
    public Button keyAButton;
    public Button keyBButton;
    public Button keyCButton;
    public Button keyDButton;
    public Button keyEButton;
    public Button keyFButton;
    public Button deleteButton;
    public Button clearButton;
    public Button key0Button;
    public Button key1Button;
    public Button key2Button;
    public Button key3Button;
    public Button key4Button;
    public Button key5Button;
    public Button key6Button;
    public Button key7Button;
    public Button key8Button;
    public Button key9Button;

    // Maps a key's view id to the text it commits.
    public SparseArray<String> keyLabels = new SparseArray<>();

    /**
     * Passes a default style attribute of 0 and builds all keys during construction, so the view
     * is complete as soon as it is inflated from XML.
     */
    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setupKeys(context);
    }

    public final void setupKeys(Context context) {
        // Attaching to this view as root puts the keypad buttons under it, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.keyboard, this, true);

        keyAButton = findViewById(R.id.kb_a);
        keyAButton.setOnClickListener(this);

        keyBButton = findViewById(R.id.kb_b);
        keyBButton.setOnClickListener(this);

        keyCButton = findViewById(R.id.kb_c);
        keyCButton.setOnClickListener(this);

        keyDButton = findViewById(R.id.kb_d);
        keyDButton.setOnClickListener(this);

        keyEButton = findViewById(R.id.kb_e);
        keyEButton.setOnClickListener(this);

        keyFButton = findViewById(R.id.kb_f);
        keyFButton.setOnClickListener(this);

        key0Button = findViewById(R.id.kb_0);
        key0Button.setOnClickListener(this);

        key1Button = findViewById(R.id.kb_1);
        key1Button.setOnClickListener(this);

        key2Button = findViewById(R.id.kb_2);
        key2Button.setOnClickListener(this);

        key3Button = findViewById(R.id.kb_3);
        key3Button.setOnClickListener(this);

        key4Button = findViewById(R.id.kb_4);
        key4Button.setOnClickListener(this);

        key5Button = findViewById(R.id.kb_5);
        key5Button.setOnClickListener(this);

        key6Button = findViewById(R.id.kb_6);
        key6Button.setOnClickListener(this);

        key7Button = findViewById(R.id.kb_7);
        key7Button.setOnClickListener(this);

        key8Button = findViewById(R.id.kb_8);
        key8Button.setOnClickListener(this);

        key9Button = findViewById(R.id.kb_9);
        key9Button.setOnClickListener(this);

        clearButton = findViewById(R.id.kb_clear);
        clearButton.setOnClickListener(this);

        deleteButton = findViewById(R.id.kb_delete);
        deleteButton.setOnClickListener(this);

        // To type text, a key needs both a click listener above and an entry here, with the same
        // id in each place.
        keyLabels.put(R.id.kb_a, "A");
        keyLabels.put(R.id.kb_b, "B");
        keyLabels.put(R.id.kb_c, "C");
        keyLabels.put(R.id.kb_d, "D");
        keyLabels.put(R.id.kb_e, "E");
        keyLabels.put(R.id.kb_f, "F");
        keyLabels.put(R.id.kb_0, "0");
        keyLabels.put(R.id.kb_1, "1");
        keyLabels.put(R.id.kb_2, "2");
        keyLabels.put(R.id.kb_3, "3");
        keyLabels.put(R.id.kb_4, "4");
        keyLabels.put(R.id.kb_5, "5");
        keyLabels.put(R.id.kb_6, "6");
        keyLabels.put(R.id.kb_7, "7");
        keyLabels.put(R.id.kb_8, "8");
        keyLabels.put(R.id.kb_9, "9");
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until a connection has been set.
        if (inputConnection == null) return;
        if (view.getId() == R.id.kb_delete) {
            // Flags 0 asks for the selection as plain text, without styling.
            CharSequence selectedText = inputConnection.getSelectedText(0);
            if (TextUtils.isEmpty(selectedText)) {
                // With nothing selected, this removes one character before the cursor and none
                // after it.
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // Committing empty text over a selection deletes exactly the selected range.
                inputConnection.commitText("", 1);
            }
        } else if (view.getId() == R.id.kb_clear) {
            // Select everything, then replace it with nothing.
            inputConnection.performContextMenuAction(android.R.id.selectAll);
            // This relies on the select-all action above having run first, otherwise only the
            // current selection would be removed.
            inputConnection.commitText("", 1);
        } else {
            String label = keyLabels.get(view.getId());
            // For example, tapping kb_c commits "C", and the cursor position 1 puts the cursor
            // just after it.
            inputConnection.commitText(label, 1);
        }
    }

    /**
     * This may be called again to point the keypad at a different field, and a null value switches
     * it off.
     */
    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }
}
