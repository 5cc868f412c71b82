/*
 * Builds an e-liquid recipe from a fixed VG amount received from the previous screen, plus the VG
 * share, nicotine, nicotine strength and up to ten flavor values typed here. The calculate
 * button's anonymous listener hides old results and parses every non-empty field into the shared
 * AdvancedCalculator. It then passes the received VG and choice 1, and calls calculate(); only
 * when that returns true does setFinal read the results back and show them rounded to one decimal,
 * in ml and in grams. The activity's own onClick handles the plus and minus buttons, which reveal
 * or remove flavor input rows one at a time from the end. The calculator object lives as long as
 * the activity and is reset after every press, whether it succeeded or failed.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as the click listener for the plus and minus buttons only; the calculate button has its
 * own anonymous listener set in onCreate.
 */
public class VG extends AppCompatActivity implements View.OnClickListener
{
    //vg entered from main page
    private double vg;

    //calculates recipe
    private AdvancedCalculator AC;

    //buttons, editTexts, and texts
    private Button calculate, minus2, minus3, minus4, minus5, minus6, minus7, minus8, minus9, minus10;
    /**
     * Plus button n reveals flavor row n+1; there is no plus10, so at most ten flavor rows can be
     * open.
     */
    private Button plus1, plus2, plus3, plus4, plus5, plus6, plus7, plus8, plus9;
    /**
     * layout2 to layout10 are the flavor input rows that the plus and minus buttons open and
     * close; mlAndGrams is the result header shown by setFinal.
     */
    private LinearLayout layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, mlAndGrams;
    /**
     * Result rows start out hidden on each press and are made visible by setFinal only for amounts
     * above zero.
     */
    private LinearLayout finalLayoutVG, finalLayoutPG, finalLayoutNicotine, finalLayoutFlavor1, finalLayoutFlavor2, finalLayoutFlavor3,
            finalLayoutFlavor4, finalLayoutFlavor5, finalLayoutFlavor6, finalLayoutFlavor7, finalLayoutFlavor8, finalLayoutFlavor9,
            finalLayoutFlavor10;
    /**
     * Each of these fields is read on every calculate press, whether or not its row is currently
     * visible.
     */
    private EditText VG_2, nic, nicStr, flavor1, flavor2, flavor3, flavor4, flavor5, flavor6, flavor7, flavor8, flavor9,
            flavor10;
    /**
     * Result texts: the plain ones are name labels; the ml and grams ones receive numbers
     * formatted in setFinal.
     */
    private TextView totalAmount, textVG, textPG, textNic, textFlavor1, textFlavor2, textFlavor3, textFlavor4, textFlavor5,
            textFlavor6, textFlavor7, textFlavor8, textFlavor9, textFlavor10, textVGgrams, textPGgrams, textNicgrams, textFlavor1grams,
            textFlavor2grams, textFlavor3grams, textFlavor4grams, textFlavor5grams, textFlavor6grams, textFlavor7grams, textFlavor8grams,
            textFlavor9grams, textFlavor10grams, textVGml, textPGml, textNicml, textFlavor1ml, textFlavor2ml, textFlavor3ml, textFlavor4ml,
            textFlavor5ml, textFlavor6ml, textFlavor7ml, textFlavor8ml, textFlavor9ml, textFlavor10ml;
    /**
     * Three parallel lists: entry i of the calculator's flavor list is written to position i of
     * each, so the order in which they are filled in onCreate must stay flavor1 to flavor10 for
     * all three.
     */
    private java.util.ArrayList<TextView> finalFlavorList = new ArrayList<>();
    private java.util.ArrayList<LinearLayout> finalFlavorLayout = new ArrayList<>();
    private java.util.ArrayList<TextView> finalFlavorListGrams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vg);

        // Keeps the soft keyboard from popping up when the screen opens; it still appears once the
        // user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //receives vg from main page
        AC = new AdvancedCalculator();
        Bundle extras = getIntent().getExtras();
        // Bundle.getDouble returns 0.0 when the key is absent; the value is read once here and
        // passed to the calculator again on every press.
        vg = extras.getDouble("amount");

        //calculate button
        calculate = (Button)findViewById(R.id.CbuttonCalculateID);
        // Alpha 150 out of 255 draws the button background partly see-through.
        calculate.getBackground().setAlpha(150);

        //final recipe in ml and grams
        mlAndGrams = (LinearLayout)findViewById(R.id.CmlAndGramsID);
        totalAmount = (TextView)findViewById(R.id.VGtotalAmountID);
        textVGgrams = (TextView)findViewById(R.id.CfinalVGgrams);
        textPGgrams = (TextView)findViewById(R.id.CfinalPGgrams);
        textNicgrams = (TextView)findViewById(R.id.CfinalNicgrams);
        textFlavor1grams = (TextView)findViewById(R.id.CfinalFlavor1grams);
        textFlavor2grams = (TextView)findViewById(R.id.CfinalFlavor2grams);
        textFlavor3grams = (TextView)findViewById(R.id.CfinalFlavor3grams);
        textFlavor4grams = (TextView)findViewById(R.id.CfinalFlavor4grams);
        textFlavor5grams = (TextView)findViewById(R.id.CfinalFlavor5grams);
        textFlavor6grams = (TextView)findViewById(R.id.CfinalFlavor6grams);
        textFlavor7grams = (TextView)findViewById(R.id.CfinalFlavor7grams);
        textFlavor8grams = (TextView)findViewById(R.id.CfinalFlavor8grams);
        textFlavor9grams = (TextView)findViewById(R.id.CfinalFlavor9grams);
        textFlavor10grams = (TextView)findViewById(R.id.CfinalFlavor10grams);

        // The order of these adds defines which grams text shows flavor entry 0, 1, 2 and so on in
        // setFinal.
        finalFlavorListGrams.add(textFlavor1grams);
        finalFlavorListGrams.add(textFlavor2grams);
        finalFlavorListGrams.add(textFlavor3grams);
        finalFlavorListGrams.add(textFlavor4grams);
        finalFlavorListGrams.add(textFlavor5grams);
        finalFlavorListGrams.add(textFlavor6grams);
        finalFlavorListGrams.add(textFlavor7grams);
        finalFlavorListGrams.add(textFlavor8grams);
        finalFlavorListGrams.add(textFlavor9grams);
        finalFlavorListGrams.add(textFlavor10grams);

        textVGml = (TextView)findViewById(R.id.CfinalVGml);
        textPGml = (TextView)findViewById(R.id.CfinalPGml);
        textNicml = (TextView)findViewById(R.id.CfinalNicml);
        textFlavor1ml = (TextView)findViewById(R.id.CfinalFlavor1ml);
        textFlavor2ml = (TextView)findViewById(R.id.CfinalFlavor2ml);
        textFlavor3ml = (TextView)findViewById(R.id.CfinalFlavor3ml);
        textFlavor4ml = (TextView)findViewById(R.id.CfinalFlavor4ml);
        textFlavor5ml = (TextView)findViewById(R.id.CfinalFlavor5ml);
        textFlavor6ml = (TextView)findViewById(R.id.CfinalFlavor6ml);
        textFlavor7ml = (TextView)findViewById(R.id.CfinalFlavor7ml);
        textFlavor8ml = (TextView)findViewById(R.id.CfinalFlavor8ml);
        textFlavor9ml = (TextView)findViewById(R.id.CfinalFlavor9ml);
        textFlavor10ml = (TextView)findViewById(R.id.CfinalFlavor10ml);

        // Same index order as the grams list above, so ml and grams for one flavor land in the
        // same row.
        finalFlavorList.add(textFlavor1ml);
        finalFlavorList.add(textFlavor2ml);
        finalFlavorList.add(textFlavor3ml);
        finalFlavorList.add(textFlavor4ml);
        finalFlavorList.add(textFlavor5ml);
        finalFlavorList.add(textFlavor6ml);
        finalFlavorList.add(textFlavor7ml);
        finalFlavorList.add(textFlavor8ml);
        finalFlavorList.add(textFlavor9ml);
        finalFlavorList.add(textFlavor10ml);

        textVG = (TextView)findViewById(R.id.CfinalVGtext);
        textPG = (TextView)findViewById(R.id.CfinalPGtext);
        textNic = (TextView)findViewById(R.id.CfinalNicText);
        textFlavor1 = (TextView)findViewById(R.id.CfinalFlavor1text);
        textFlavor2 = (TextView)findViewById(R.id.CfinalFlavor2text);
        textFlavor3 = (TextView)findViewById(R.id.CfinalFlavor3text);
        textFlavor4 = (TextView)findViewById(R.id.CfinalFlavor4text);
        textFlavor5 = (TextView)findViewById(R.id.CfinalFlavor5text);
        textFlavor6 = (TextView)findViewById(R.id.CfinalFlavor6text);
        textFlavor7 = (TextView)findViewById(R.id.CfinalFlavor7text);
        textFlavor8 = (TextView)findViewById(R.id.CfinalFlavor8text);
        textFlavor9 = (TextView)findViewById(R.id.CfinalFlavor9text);
        textFlavor10 = (TextView)findViewById(R.id.CfinalFlavor10text);

        finalLayoutVG = (LinearLayout)findViewById(R.id.CfinalVGID);
        finalLayoutPG = (LinearLayout)findViewById(R.id.CfinalPGID);
        finalLayoutNicotine = (LinearLayout)findViewById(R.id.CfinalNicotineID);
        finalLayoutFlavor1 = (LinearLayout)findViewById(R.id.CfinalFlavor1ID);
        finalLayoutFlavor2 = (LinearLayout)findViewById(R.id.CfinalFlavor2ID);
        finalLayoutFlavor3 = (LinearLayout)findViewById(R.id.CfinalFlavor3ID);
        finalLayoutFlavor4 = (LinearLayout)findViewById(R.id.CfinalFlavor4ID);
        finalLayoutFlavor5 = (LinearLayout)findViewById(R.id.CfinalFlavor5ID);
        finalLayoutFlavor6 = (LinearLayout)findViewById(R.id.CfinalFlavor6ID);
        finalLayoutFlavor7 = (LinearLayout)findViewById(R.id.CfinalFlavor7ID);
        finalLayoutFlavor8 = (LinearLayout)findViewById(R.id.CfinalFlavor8ID);
        finalLayoutFlavor9 = (LinearLayout)findViewById(R.id.CfinalFlavor9ID);
        finalLayoutFlavor10 = (LinearLayout)findViewById(R.id.CfinalFlavor10ID);

        // Row visibility follows the same index, so setFinal reveals row i together with its ml
        // and grams texts.
        finalFlavorLayout.add(finalLayoutFlavor1);
        finalFlavorLayout.add(finalLayoutFlavor2);
        finalFlavorLayout.add(finalLayoutFlavor3);
        finalFlavorLayout.add(finalLayoutFlavor4);
        finalFlavorLayout.add(finalLayoutFlavor5);
        finalFlavorLayout.add(finalLayoutFlavor6);
        finalFlavorLayout.add(finalLayoutFlavor7);
        finalFlavorLayout.add(finalLayoutFlavor8);
        finalFlavorLayout.add(finalLayoutFlavor9);
        finalFlavorLayout.add(finalLayoutFlavor10);

        //initializing minus buttons and adding listener
        minus2 = (Button)findViewById(R.id.CbuttonMinus2ID);
        // All minus buttons share this activity as listener and are told apart by id in onClick;
        // there is no minus1, so the first flavor row can never be removed.
        minus2.setOnClickListener(this);

        minus3 = (Button)findViewById(R.id.CbuttonMinus3ID);
        minus3.setOnClickListener(this);

        minus4 = (Button)findViewById(R.id.CbuttonMinus4ID);
        minus4.setOnClickListener(this);

        minus5 = (Button)findViewById(R.id.CbuttonMinus5ID);
        minus5.setOnClickListener(this);

        minus6 = (Button)findViewById(R.id.CbuttonMinus6ID);
        minus6.setOnClickListener(this);

        minus7 = (Button)findViewById(R.id.CbuttonMinus7ID);
        minus7.setOnClickListener(this);

        minus8 = (Button)findViewById(R.id.CbuttonMinus8ID);
        minus8.setOnClickListener(this);

        minus9 = (Button)findViewById(R.id.CbuttonMinus9ID);
        minus9.setOnClickListener(this);

        minus10 = (Button)findViewById(R.id.CbuttonMinus10ID);
        minus10.setOnClickListener(this);

        //initializing plus buttons and adding listener
        plus1 = (Button)findViewById(R.id.CbuttonPlus1ID);
        plus1.setOnClickListener(this);
        // Only plus1 gets the lighter alpha of 180 here; the other plus buttons keep their default
        // background.
        plus1.getBackground().setAlpha(180);

        plus2 = (Button)findViewById(R.id.CbuttonPlus2ID);
        plus2.setOnClickListener(this);

        plus3 = (Button)findViewById(R.id.CbuttonPlus3ID);
        plus3.setOnClickListener(this);

        plus4 = (Button)findViewById(R.id.CbuttonPlus4ID);
        plus4.setOnClickListener(this);

        plus5 = (Button)findViewById(R.id.CbuttonPlus5ID);
        plus5.setOnClickListener(this);

        plus6 = (Button)findViewById(R.id.CbuttonPlus6ID);
        plus6.setOnClickListener(this);

        plus7 = (Button)findViewById(R.id.CbuttonPlus7ID);
        plus7.setOnClickListener(this);

        plus8 = (Button)findViewById(R.id.CbuttonPlus8ID);
        plus8.setOnClickListener(this);

        plus9 = (Button)findViewById(R.id.CbuttonPlus9ID);
        plus9.setOnClickListener(this);

        //initializing layouts
        layout2 = (LinearLayout)findViewById(R.id.Clayout2ID);
        layout3 = (LinearLayout)findViewById(R.id.Clayout3ID);
        layout4 = (LinearLayout)findViewById(R.id.Clayout4ID);
        layout5 = (LinearLayout)findViewById(R.id.Clayout5ID);
        layout6 = (LinearLayout)findViewById(R.id.Clayout6ID);
        layout7 = (LinearLayout)findViewById(R.id.Clayout7ID);
        layout8 = (LinearLayout)findViewById(R.id.Clayout8ID);
        layout9 = (LinearLayout)findViewById(R.id.Clayout9ID);
        layout10 = (LinearLayout)findViewById(R.id.Clayout10ID);

        //initializing editTexts
        VG_2 = (EditText)findViewById(R.id.CvgID);
        // Same 180 alpha treatment as plus1, applied to the VG field only.
        VG_2.getBackground().setAlpha(180);

        nic = (EditText)findViewById(R.id.CnicotineID);

        nicStr = (EditText)findViewById(R.id.CnicotineStrenghtID);

        flavor1 = (EditText)findViewById(R.id.Cflavor1ID);

        flavor2 = (EditText)findViewById(R.id.Cflavor2ID);

        flavor3 = (EditText)findViewById(R.id.Cflavor3ID);

        flavor4 = (EditText)findViewById(R.id.Cflavor4ID);

        flavor5 = (EditText)findViewById(R.id.Cflavor5ID);

        flavor6 = (EditText)findViewById(R.id.Cflavor6ID);

        flavor7 = (EditText)findViewById(R.id.Cflavor7ID);

        flavor8 = (EditText)findViewById(R.id.Cflavor8ID);

        flavor9 = (EditText)findViewById(R.id.Cflavor9ID);

        flavor10 = (EditText)findViewById(R.id.Cflavor10ID);

        //after calculate pressed, recipe is created
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //hides final recipe
                finalLayoutVG.setVisibility(View.GONE);
                finalLayoutPG.setVisibility(View.GONE);
                finalLayoutNicotine.setVisibility(View.GONE);
                mlAndGrams.setVisibility(View.GONE);
                // Hiding everything before parsing means a failed press leaves no earlier result
                // on screen, and rows whose amount turns out to be zero stay hidden, because
                // setFinal only turns rows on.
                totalAmount.setVisibility(View.GONE);
                //hides final flavor rows
                for(LinearLayout layout: finalFlavorLayout)
                    layout.setVisibility(View.GONE);

                // Each field is passed to the calculator only when it is non-empty, so a blank
                // field makes no setter call at all rather than sending zero.
                try
                {
                    if(!VG_2.getText().toString().isEmpty())
                    {
                        // new Double parses text like "70" or "12.5" with '.' as the decimal
                        // point, independent of the device locale.
                        double amount = new Double(VG_2.getText().toString());
                        AC.setPercentVG(amount);
                    }
                    if(!nic.getText().toString().isEmpty())
                    {
                        double amount = new Double(nic.getText().toString());
                        AC.setNicotine(amount);
                    }
                    if(!nicStr.getText().toString().isEmpty())
                    {
                        double amount = new Double(nicStr.getText().toString());
                        AC.setNicotineStrength(amount);
                    }
                    if(!flavor1.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor1.getText().toString());
                        // Each filled flavor field makes its own setFlavors call, in field order;
                        // for example, with flavor1 blank and flavor2 = 5, exactly one call
                        // happens, carrying 5.
                        AC.setFlavors(amount);
                    }
                    if(!flavor2.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor2.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor3.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor3.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor4.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor4.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor5.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor5.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor6.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor6.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor7.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor7.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor8.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor8.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor9.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor9.getText().toString());
                        AC.setFlavors(amount);
                    }
                    if(!flavor10.getText().toString().isEmpty())
                    {
                        double amount = new Double(flavor10.getText().toString());
                        AC.setFlavors(amount);
                    }
                }
                catch (NumberFormatException e)
                {
                    // A field that holds only "." or "-" is no number, so nothing is calculated.
                    Toast.makeText(VG.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    // By the time a later field fails, setters for earlier fields have already
                    // run, which is why reset follows here before returning.
                    AC.reset();
                    return;
                }
                // The received VG and choice 1 are passed after the typed values, on every press,
                // and calculate() runs only once all setters have been called.
                AC.setVG(vg);
                AC.setChoice(1);

                // calculate() decides success; true leads to setFinal reading the getters, while
                // false shows the same message as a parse failure and resets.
                if(AC.calculate())
                {
                    setFinal();
                }
                else
                {
                    Toast.makeText(VG.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    AC.reset();
                }
            }
        });
    }

    /**
     * Must only run after calculate() has returned true, since it reads the calculator's result
     * getters; it finishes by resetting the calculator so the next press starts from nothing.
     */
    public void setFinal()
    {
        double vg = AC.getVG2();
        double pg = AC.getPG2();
        double nic = AC.getNicotine2();
        java.util.ArrayList<Double> flavorList = AC.getFlavors2();

        // "0.#" keeps at most one decimal and drops a trailing zero, so 12.34 prints "12.3" and
        // 7.0 prints "7"; Locale.US fixes '.' as the separator, so Double.parseDouble below can
        // read the formatted strings back.
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

        double totalFlavors = 0.0;
        // Each flavor is rounded before summing, so the total agrees with the shown rows; for
        // example, 2.34 and 1.06 add up as 2.3 + 1.1 = 3.4.
        for(Double flavor: flavorList)
        {
            totalFlavors += Double.parseDouble(df.format(flavor));
        }

        // The total is built from the same rounded values the rows display; for example, VG 33.33
        // and PG 16.67 become 33.3 + 16.7 and print as "50". The outer format also trims float
        // noise such as 0.30000000000000004 down to "0.3".
        double totalAmountRecipe = Double.parseDouble(df.format(vg)) + Double.parseDouble(df.format(pg)) +
                Double.parseDouble(df.format(nic)) + Double.parseDouble(df.format(totalFlavors));

        //display grams and mls
        mlAndGrams.setVisibility(View.VISIBLE);
        totalAmount.setText("Total amount: " + df.format(totalAmountRecipe) + " (ml)");
        totalAmount.setVisibility(View.VISIBLE);
        // Only positive amounts reveal a row; zero or negative values leave it hidden from the
        // start of the press.
        if(vg > 0)
        {
            finalLayoutVG.setVisibility(View.VISIBLE);
            // The grams figure is the ml amount times 1.26, so 10 ml shows as 12.6.
            textVGgrams.setText(df.format(vg * 1.26));
            textVGml.setText(df.format(vg));
        }
        if(pg > 0) {
            finalLayoutPG.setVisibility(View.VISIBLE);
            // PG, nicotine and flavors all use 1.038 instead; 10 ml gives 10.38, shown as "10.4".
            textPGgrams.setText(df.format(pg * 1.038));
            textPGml.setText(df.format(pg));
        }
        if(nic > 0) {
            finalLayoutNicotine.setVisibility(View.VISIBLE);
            textNicgrams.setText(df.format(nic * 1.038));
            textNicml.setText(df.format(nic));
        }

        // Entry i of the flavor list fills row i, so the list may hold at most ten entries to
        // match the three ten-item lists; rows past its size stay hidden.
        for(int i = 0; i < flavorList.size(); i++)
        {
            finalFlavorLayout.get(i).setVisibility(View.VISIBLE);
            double calc = flavorList.get(i);
            finalFlavorListGrams.get(i).setText(df.format(calc * 1.038));
            finalFlavorList.get(i).setText(df.format(calc));
        }

        //clears saved values
        AC.reset();
    }

    /**
     * Plus n opens row n+1 and hides both plus n and minus n, so only the newest row ever shows a
     * minus button; minus n undoes exactly that step.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.CbuttonPlus1ID:
                layout2.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the row does
                // not shift sideways.
                plus1.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus2ID:
                layout3.setVisibility(View.VISIBLE);
                plus2.setVisibility(View.INVISIBLE);
                // Hiding minus2 once row 3 opens means rows can only be removed from the end, in
                // reverse order.
                minus2.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus3ID:
                layout4.setVisibility(View.VISIBLE);
                plus3.setVisibility(View.INVISIBLE);
                minus3.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus4ID:
                layout5.setVisibility(View.VISIBLE);
                plus4.setVisibility(View.INVISIBLE);
                minus4.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus5ID:
                layout6.setVisibility(View.VISIBLE);
                plus5.setVisibility(View.INVISIBLE);
                minus5.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus6ID:
                layout7.setVisibility(View.VISIBLE);
                plus6.setVisibility(View.INVISIBLE);
                minus6.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus7ID:
                layout8.setVisibility(View.VISIBLE);
                plus7.setVisibility(View.INVISIBLE);
                minus7.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus8ID:
                layout9.setVisibility(View.VISIBLE);
                plus8.setVisibility(View.INVISIBLE);
                minus8.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus9ID:
                layout10.setVisibility(View.VISIBLE);
                plus9.setVisibility(View.INVISIBLE);
                minus9.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonMinus2ID:
                // The text is cleared before hiding the row, because calculate reads every flavor
                // field regardless of visibility; without this, a hidden row's value would still
                // be counted.
                flavor2.setText(null);
                layout2.setVisibility(View.GONE);
                // Row 1 has no minus button, so removing row 2 only needs to bring back plus1.
                plus1.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus3ID:
                flavor3.setText(null);
                layout3.setVisibility(View.GONE);
                plus2.setVisibility(View.VISIBLE);
                // Row 2 is now the last open row, so both of its buttons become usable again.
                minus2.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus4ID:
                flavor4.setText(null);
                layout4.setVisibility(View.GONE);
                plus3.setVisibility(View.VISIBLE);
                minus3.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus5ID:
                flavor5.setText(null);
                layout5.setVisibility(View.GONE);
                plus4.setVisibility(View.VISIBLE);
                minus4.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus6ID:
                flavor6.setText(null);
                layout6.setVisibility(View.GONE);
                plus5.setVisibility(View.VISIBLE);
                minus5.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus7ID:
                flavor7.setText(null);
                layout7.setVisibility(View.GONE);
                plus6.setVisibility(View.VISIBLE);
                minus6.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus8ID:
                flavor8.setText(null);
                layout8.setVisibility(View.GONE);
                plus7.setVisibility(View.VISIBLE);
                minus7.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus9ID:
                flavor9.setText(null);
                layout9.setVisibility(View.GONE);
                plus8.setVisibility(View.VISIBLE);
                minus8.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus10ID:
                flavor10.setText(null);
                layout10.setVisibility(View.GONE);
                // Row 10 is the last possible row, so closing it restores plus9 and minus9 on row
                // 9.
                plus9.setVisibility(View.VISIBLE);
                minus9.setVisibility(View.VISIBLE);
                break;
        }
    }

}
