package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 *
 * Allows the user to select which values the user want to
 * put in to be able to calculate the base for the e-liquid.
 *
 */

public class Advanced extends AppCompatActivity
{
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    /**
     * Selected option: 0 until a radio button is checked, then 1 to 4 for VG, PG, nicotine or
     * flavor. The radio listener sets it and the continue button reads it.
     */
    private int selectedOption = 0;
    private Button continueButton;
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced);

        //keeps the keyboard hidden when the activity opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        amount = (EditText) findViewById(R.id.AamountID);
        continueButton = (Button) findViewById(R.id.AcontinueID);
        // Alpha runs from 0 to 255, so 100 draws the button background partly transparent.
        continueButton.getBackground().setAlpha(100);
        radioGroup = (RadioGroup) findViewById(R.id.AradioGroupID);

        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // With nothing selected selectedOption is still 0, so the user gets a prompt
                // instead of a new screen.
                switch(selectedOption)
                {
                    case 0:
                        Toast.makeText(Advanced.this,"please select one of the options",Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        nextActivity(1);
                        break;
                    case 2:
                        nextActivity(2);
                        break;
                    case 3:
                        nextActivity(3);
                        break;
                    case 4:
                        nextActivity(4);
                        break;
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                radioButton = (RadioButton) findViewById(i);

                // Any ID not listed here leaves selectedOption at its previous value.
                switch(radioButton.getId())
                {
                    case R.id.AVGID:
                        selectedOption = 1;
                        break;
                    case R.id.APGID:
                        selectedOption = 2;
                        break;
                    case R.id.ANicID:
                        selectedOption = 3;
                        break;
                    case R.id.AFlavorID:
                        selectedOption = 4;
                        break;
                }
            }
        });
    }

    //declares which activity to switch to based on the given argument
    public void nextActivity(int option)
    {
        // An empty field stops here, so nothing is parsed or started.
        if (amount.getText().toString().isEmpty())
            Toast.makeText(this,"please enter amount",Toast.LENGTH_LONG).show();

        else
        {
            // Every target activity gets this value as a double under the key "amount" and must
            // read it back with that key and type.
            double d;
            try
            {
                d = new Double(amount.getText().toString());
            }
            catch (NumberFormatException e)
            {
                // Text such as "." alone is no amount, so nothing is started.
                Toast.makeText(this,"please enter amount",Toast.LENGTH_LONG).show();
                return;
            }

            // Options follow the same order as selectedOption: 1 VG, 2 PG, 3 Nicotine, 4 Flavor.
            switch (option) {
                case 1:
                    Intent intent = new Intent(this, VG.class);
                    intent.putExtra("amount",d);
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent2 = new Intent(this, PG.class);
                    intent2.putExtra("amount",d);
                    startActivity(intent2);
                    break;
                case 3:
                    Intent intent3 = new Intent(this, Nicotine.class);
                    intent3.putExtra("amount",d);
                    startActivity(intent3);
                    break;
                case 4:
                    Intent intent4 = new Intent(this, Flavor.class);
                    intent4.putExtra("amount",d);
                    startActivity(intent4);
                    break;
            }
        }
    }
}
