package com.ralviza.numbersystemconverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: joins the hex keypad to the input field, starts a worked solution for the two
 * picked systems, opens the clicked lesson and hosts the colour picker.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText input = findViewById(R.id.input);
        // The keypad types into the field, so the system keyboard stays hidden.
        input.setShowSoftInputOnFocus(false);
        MyKeyboard keyboard = findViewById(R.id.keyboard);
        keyboard.setInputConnection(input.onCreateInputConnection(new EditorInfo()));
    }

    // The Solution button's onClick: SolutionActivity reads the first letter of each system name.
    public void showSolution(View view) {
        Spinner from = findViewById(R.id.spinnerFrom);
        Spinner to = findViewById(R.id.spinnerTo);
        EditText input = findViewById(R.id.input);
        Intent intent = new Intent(this, SolutionActivity.class);
        intent.putExtra("from", from.getSelectedItem().toString());
        intent.putExtra("to", to.getSelectedItem().toString());
        intent.putExtra("input", input.getText().toString());
        startActivity(intent);
    }

    // Each lesson view's onClick: LessonActivity picks the lesson by the clicked view's id.
    public void openLesson(View view) {
        Intent intent = new Intent(this, LessonActivity.class);
        intent.putExtra("buttonId", view.getId());
        startActivity(intent);
    }
}
