/*
 * Works out a liquid mix from several inputs: a VG percentage, a nicotine amount and strength, up
 * to ten flavor percentages, and an amount passed in by the starting intent. The plus and minus
 * buttons show or hide flavor rows one at a time. Minus also empties the row's field, because the
 * calculate handler reads every flavor field whether or not its row is shown. On calculate, each
 * non-empty field is parsed and passed to AC in a fixed order, and the boolean from AC.calculate()
 * picks between setFinal, which fills the rounded millilitre and gram rows, and an error toast.
 * Each calculation attempt ends with AC.reset(), whether parsing fails, calculate() returns false
 * or setFinal finishes.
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
 * The activity itself listens to the eighteen plus and minus buttons, nine of each; the calculate
 * button has its own anonymous listener set up at the end of onCreate.
 */
public class Flavor extends AppCompatActivity implements View.OnClickListener {

    /**
     * flavor1 to flavor10 belong to flavor rows 1 to 10; flavor1 is the only one whose value also
     * goes to setPercentFlavor.
     */
    private EditText VG, nic, nicStr, flavor1, flavor2, flavor3, flavor4, flavor5, flavor6, flavor7,
            flavor8, flavor9, flavor10;
    private Button calculate, plus1, plus2, plus3, plus4, plus5, plus6, plus7, plus8, plus9,
            minus2, minus3, minus4, minus5, minus6, minus7, minus8, minus9, minus10;
    /**
     * Read once from the "amount" intent extra in onCreate, then handed to AC with setFlavor at
     * the start of every calculation, before any field is parsed.
     */
    private double flavor;
    private LinearLayout layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10,
            mlAndGrams, finalLayoutVG, finalLayoutPG, finalLayoutNicotine, finalLayoutFlavor1,
            finalLayoutFlavor2, finalLayoutFlavor3, finalLayoutFlavor4, finalLayoutFlavor5, finalLayoutFlavor6,
            finalLayoutFlavor7, finalLayoutFlavor8, finalLayoutFlavor9, finalLayoutFlavor10;
    /**
     * Filled by the calculate listener and read back in setFinal; reset() is called on it at the
     * end of every calculation attempt.
     */
    private AdvancedCalculator AC;
    private TextView totalAmount, textVGgrams, textPGgrams, textNicgrams, textFlavor1grams, textFlavor2grams, textFlavor3grams,
            textFlavor4grams, textFlavor5grams, textFlavor6grams, textFlavor7grams, textFlavor8grams,
            textFlavor9grams, textFlavor10grams, textVGml, textPGml, textNicml, textFlavor1ml, textFlavor2ml,
            textFlavor3ml, textFlavor4ml, textFlavor5ml, textFlavor6ml, textFlavor7ml, textFlavor8ml,
            textFlavor9ml, textFlavor10ml, textVG, textPG, textNic, textFlavor1, textFlavor2,
            textFlavor3, textFlavor4, textFlavor5, textFlavor6, textFlavor7, textFlavor8, textFlavor9, textFlavor10;
    /**
     * Millilitre views of flavor rows 1 to 10 in row order; setFinal writes entry i of
     * AC.getFlavors2() to index i, so the add order in onCreate must follow the row numbering.
     */
    private ArrayList<TextView> finalFlavorList = new ArrayList<>();
    /**
     * Layouts of flavor rows 1 to 10, index-aligned with finalFlavorList and finalFlavorListGrams;
     * the calculate listener also uses this list to hide them all at once.
     */
    private ArrayList<LinearLayout> finalFlavorLayout = new ArrayList<>();
    /**
     * Gram views of flavor rows 1 to 10, in the same index order as finalFlavorList.
     */
    private ArrayList<TextView> finalFlavorListGrams = new ArrayList<>();
    /**
     * Rounds to at most one decimal and drops a trailing zero, so 3.14 gives "3.1" and 30.0 gives
     * "30". US symbols make the separator a point, which Double.parseDouble in setFinal needs; a
     * comma would make it throw NumberFormatException.
     */
    private DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flavor);

        // Keeps the soft keyboard closed when the screen first appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        AC = new AdvancedCalculator();
        Bundle extras = getIntent().getExtras();
        // Bundle.getDouble gives 0.0 when the extras hold no "amount" key.
        flavor = extras.getDouble("amount");

        calculate = (Button) findViewById(R.id.CbuttonCalculateID);
        // setAlpha takes 0 to 255, so 150 leaves the button background partly transparent.
        calculate.getBackground().setAlpha(150);

        mlAndGrams = (LinearLayout) findViewById(R.id.CmlAndGramsID);

        totalAmount = (TextView) findViewById(R.id.VGtotalAmountID);

        textVGgrams = (TextView) findViewById(R.id.CfinalVGgrams);
        textPGgrams = (TextView) findViewById(R.id.CfinalPGgrams);
        textNicgrams = (TextView) findViewById(R.id.CfinalNicgrams);
        textFlavor1grams = (TextView) findViewById(R.id.CfinalFlavor1grams);
        textFlavor2grams = (TextView) findViewById(R.id.CfinalFlavor2grams);
        textFlavor3grams = (TextView) findViewById(R.id.CfinalFlavor3grams);
        textFlavor4grams = (TextView) findViewById(R.id.CfinalFlavor4grams);
        textFlavor5grams = (TextView) findViewById(R.id.CfinalFlavor5grams);
        textFlavor6grams = (TextView) findViewById(R.id.CfinalFlavor6grams);
        textFlavor7grams = (TextView) findViewById(R.id.CfinalFlavor7grams);
        textFlavor8grams = (TextView) findViewById(R.id.CfinalFlavor8grams);
        textFlavor9grams = (TextView) findViewById(R.id.CfinalFlavor9grams);
        textFlavor10grams = (TextView) findViewById(R.id.CfinalFlavor10grams);

        // Added in row order; setFinal relies on index i being flavor row i+1.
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

        textVGml = (TextView) findViewById(R.id.CfinalVGml);
        textPGml = (TextView) findViewById(R.id.CfinalPGml);
        textNicml = (TextView) findViewById(R.id.CfinalNicml);
        textFlavor1ml = (TextView) findViewById(R.id.CfinalFlavor1ml);
        textFlavor2ml = (TextView) findViewById(R.id.CfinalFlavor2ml);
        textFlavor3ml = (TextView) findViewById(R.id.CfinalFlavor3ml);
        textFlavor4ml = (TextView) findViewById(R.id.CfinalFlavor4ml);
        textFlavor5ml = (TextView) findViewById(R.id.CfinalFlavor5ml);
        textFlavor6ml = (TextView) findViewById(R.id.CfinalFlavor6ml);
        textFlavor7ml = (TextView) findViewById(R.id.CfinalFlavor7ml);
        textFlavor8ml = (TextView) findViewById(R.id.CfinalFlavor8ml);
        textFlavor9ml = (TextView) findViewById(R.id.CfinalFlavor9ml);
        textFlavor10ml = (TextView) findViewById(R.id.CfinalFlavor10ml);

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

        textVG = (TextView) findViewById(R.id.CfinalVGtext);
        textPG = (TextView) findViewById(R.id.CfinalPGtext);
        textNic = (TextView) findViewById(R.id.CfinalNicText);
        textFlavor1 = (TextView) findViewById(R.id.CfinalFlavor1text);
        textFlavor2 = (TextView) findViewById(R.id.CfinalFlavor2text);
        textFlavor3 = (TextView) findViewById(R.id.CfinalFlavor3text);
        textFlavor4 = (TextView) findViewById(R.id.CfinalFlavor4text);
        textFlavor5 = (TextView) findViewById(R.id.CfinalFlavor5text);
        textFlavor6 = (TextView) findViewById(R.id.CfinalFlavor6text);
        textFlavor7 = (TextView) findViewById(R.id.CfinalFlavor7text);
        textFlavor8 = (TextView) findViewById(R.id.CfinalFlavor8text);
        textFlavor9 = (TextView) findViewById(R.id.CfinalFlavor9text);
        textFlavor10 = (TextView) findViewById(R.id.CfinalFlavor10text);

        finalLayoutVG = (LinearLayout) findViewById(R.id.CfinalVGID);
        finalLayoutPG = (LinearLayout) findViewById(R.id.CfinalPGID);
        finalLayoutNicotine = (LinearLayout) findViewById(R.id.CfinalNicotineID);
        finalLayoutFlavor1 = (LinearLayout) findViewById(R.id.CfinalFlavor1ID);
        finalLayoutFlavor2 = (LinearLayout) findViewById(R.id.CfinalFlavor2ID);
        finalLayoutFlavor3 = (LinearLayout) findViewById(R.id.CfinalFlavor3ID);
        finalLayoutFlavor4 = (LinearLayout) findViewById(R.id.CfinalFlavor4ID);
        finalLayoutFlavor5 = (LinearLayout) findViewById(R.id.CfinalFlavor5ID);
        finalLayoutFlavor6 = (LinearLayout) findViewById(R.id.CfinalFlavor6ID);
        finalLayoutFlavor7 = (LinearLayout) findViewById(R.id.CfinalFlavor7ID);
        finalLayoutFlavor8 = (LinearLayout) findViewById(R.id.CfinalFlavor8ID);
        finalLayoutFlavor9 = (LinearLayout) findViewById(R.id.CfinalFlavor9ID);
        finalLayoutFlavor10 = (LinearLayout) findViewById(R.id.CfinalFlavor10ID);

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

        // Only rows 2 to 10 have a minus button, so the first flavor row can never be removed.
        minus2 = (Button) findViewById(R.id.CbuttonMinus2ID);
        minus2.setOnClickListener(this);
        minus3 = (Button) findViewById(R.id.CbuttonMinus3ID);
        minus3.setOnClickListener(this);
        minus4 = (Button) findViewById(R.id.CbuttonMinus4ID);
        minus4.setOnClickListener(this);
        minus5 = (Button) findViewById(R.id.CbuttonMinus5ID);
        minus5.setOnClickListener(this);
        minus6 = (Button) findViewById(R.id.CbuttonMinus6ID);
        minus6.setOnClickListener(this);
        minus7 = (Button) findViewById(R.id.CbuttonMinus7ID);
        minus7.setOnClickListener(this);
        minus8 = (Button) findViewById(R.id.CbuttonMinus8ID);
        minus8.setOnClickListener(this);
        minus9 = (Button) findViewById(R.id.CbuttonMinus9ID);
        minus9.setOnClickListener(this);
        minus10 = (Button) findViewById(R.id.CbuttonMinus10ID);
        minus10.setOnClickListener(this);

        // Only rows 1 to 9 have a plus button, which caps the form at ten flavor rows.
        plus1 = (Button) findViewById(R.id.CbuttonPlus1ID);
        plus1.setOnClickListener(this);
        plus1.getBackground().setAlpha(180);
        plus2 = (Button) findViewById(R.id.CbuttonPlus2ID);
        plus2.setOnClickListener(this);
        plus3 = (Button) findViewById(R.id.CbuttonPlus3ID);
        plus3.setOnClickListener(this);
        plus4 = (Button) findViewById(R.id.CbuttonPlus4ID);
        plus4.setOnClickListener(this);
        plus5 = (Button) findViewById(R.id.CbuttonPlus5ID);
        plus5.setOnClickListener(this);
        plus6 = (Button) findViewById(R.id.CbuttonPlus6ID);
        plus6.setOnClickListener(this);
        plus7 = (Button) findViewById(R.id.CbuttonPlus7ID);
        plus7.setOnClickListener(this);
        plus8 = (Button) findViewById(R.id.CbuttonPlus8ID);
        plus8.setOnClickListener(this);
        plus9 = (Button) findViewById(R.id.CbuttonPlus9ID);
        plus9.setOnClickListener(this);

        // Containers of flavor rows 2 to 10 that the plus and minus handlers show and hide.
        layout2 = (LinearLayout) findViewById(R.id.Clayout2ID);
        layout3 = (LinearLayout) findViewById(R.id.Clayout3ID);
        layout4 = (LinearLayout) findViewById(R.id.Clayout4ID);
        layout5 = (LinearLayout) findViewById(R.id.Clayout5ID);
        layout6 = (LinearLayout) findViewById(R.id.Clayout6ID);
        layout7 = (LinearLayout) findViewById(R.id.Clayout7ID);
        layout8 = (LinearLayout) findViewById(R.id.Clayout8ID);
        layout9 = (LinearLayout) findViewById(R.id.Clayout9ID);
        layout10 = (LinearLayout) findViewById(R.id.Clayout10ID);

        VG = (EditText) findViewById(R.id.CvgID);
        VG.getBackground().setAlpha(180);
        nic = (EditText) findViewById(R.id.CnicotineID);
        nicStr = (EditText) findViewById(R.id.CnicotineStrenghtID);

        flavor1 = (EditText) findViewById(R.id.Cflavor1ID);
        flavor2 = (EditText) findViewById(R.id.Cflavor2ID);
        flavor3 = (EditText) findViewById(R.id.Cflavor3ID);
        flavor4 = (EditText) findViewById(R.id.Cflavor4ID);
        flavor5 = (EditText) findViewById(R.id.Cflavor5ID);
        flavor6 = (EditText) findViewById(R.id.Cflavor6ID);
        flavor7 = (EditText) findViewById(R.id.Cflavor7ID);
        flavor8 = (EditText) findViewById(R.id.Cflavor8ID);
        flavor9 = (EditText) findViewById(R.id.Cflavor9ID);
        flavor10 = (EditText) findViewById(R.id.Cflavor10ID);


        // Hides the old result, passes the inputs to AC, then shows either the new result or a
        // toast.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All result rows are hidden first, so rows from an earlier result don't stay on
                // screen when the new result has fewer parts or fails.
                finalLayoutVG.setVisibility(View.GONE);
                finalLayoutPG.setVisibility(View.GONE);
                finalLayoutNicotine.setVisibility(View.GONE);
                mlAndGrams.setVisibility(View.GONE);
                totalAmount.setVisibility(View.GONE);

                AC.setFlavor(flavor);

                for (LinearLayout e : finalFlavorLayout) {
                    e.setVisibility(View.GONE);
                }

                // Empty fields are skipped, so AC gets only values that were typed. new Double
                // throws NumberFormatException for any other non-numeric text, and the catch below
                // turns that into a toast and a reset.
                try {
                    if (!VG.getText().toString().isEmpty()) {
                        double value = new Double(VG.getText().toString());
                        AC.setPercentVG(value);
                    }

                    if (!nic.getText().toString().isEmpty()) {
                        double value = new Double(nic.getText().toString());
                        AC.setNicotine(value);
                    }

                    if (!nicStr.getText().toString().isEmpty()) {
                        double value = new Double(nicStr.getText().toString());
                        AC.setNicotineStrength(value);
                    }

                    // The first flavor is passed twice, once to setFlavors and once to
                    // setPercentFlavor. setFlavors is called once for each filled field, from
                    // flavor1 to flavor10 in that order.
                    if (!flavor1.getText().toString().isEmpty()) {
                        double value = new Double(flavor1.getText().toString());
                        AC.setFlavors(value);
                        AC.setPercentFlavor(value);
                    }

                    // A row removed with its minus button had its text cleared in onClick, so it
                    // is skipped here.
                    if (!flavor2.getText().toString().isEmpty()) {
                        double value = new Double(flavor2.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor3.getText().toString().isEmpty()) {
                        double value = new Double(flavor3.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor4.getText().toString().isEmpty()) {
                        double value = new Double(flavor4.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor5.getText().toString().isEmpty()) {
                        double value = new Double(flavor5.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor6.getText().toString().isEmpty()) {
                        double value = new Double(flavor6.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor7.getText().toString().isEmpty()) {
                        double value = new Double(flavor7.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor8.getText().toString().isEmpty()) {
                        double value = new Double(flavor8.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor9.getText().toString().isEmpty()) {
                        double value = new Double(flavor9.getText().toString());
                        AC.setFlavors(value);
                    }

                    if (!flavor10.getText().toString().isEmpty()) {
                        double value = new Double(flavor10.getText().toString());
                        AC.setFlavors(value);
                    }
                } catch (NumberFormatException e) {
                    // A field that holds only "." or "-" is no number, so nothing is calculated.
                    Toast.makeText(Flavor.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    AC.reset();
                    return;
                }

                AC.setChoice(4);
                // A false result leads to the same toast and reset as a parse failure, and no
                // result rows are shown.
                if(AC.calculate()){
                    setFinal();
                } else {
                    Toast.makeText(Flavor.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    AC.reset();
                }
            }
        });
    }

    /**
     * Called from the calculate listener only after AC.calculate() returns true. Fills the result
     * area from AC's getters, then resets AC.
     */
    public void setFinal() {

        double vg2 = AC.getVG2();
        double pg2 = AC.getPG2();
        double n2 = AC.getNicotine2();
        ArrayList<Double> flavors2 = AC.getFlavors2();

        // Each flavor is rounded to one decimal before it is added, and the sum is rounded again
        // in the total below, so the total is built from the figures the rows show.
        double sumFlavor = 0;

        for (double i : flavors2) {
            sumFlavor += Double.parseDouble(df.format(i));
        }

        // With vg2 21.26, pg2 3.14, n2 3 and flavors 1.24 and 1.36, this adds 21.3, 3.1, 3 and 2.6
        // and shows "Total amount: 30 (ml)". Any tiny floating remainder in the sum disappears
        // when df formats it.
        double total = Double.parseDouble(df.format(vg2)) + Double.parseDouble(df.format(pg2)) + Double.parseDouble(df.format(n2)) +
                Double.parseDouble(df.format(sumFlavor));

        mlAndGrams.setVisibility(View.VISIBLE);
        totalAmount.setText("Total amount: " + df.format(total) + " (ml)");
        totalAmount.setVisibility(View.VISIBLE);

        // A part that is zero or negative keeps its row hidden. Grams are millilitres times a
        // fixed factor, 1.26 for VG: 21.26 ml gives 26.7876, shown as 26.8.
        if (vg2 > 0) {
            finalLayoutVG.setVisibility(View.VISIBLE);
            textVGgrams.setText(df.format(vg2 * 1.26));
            textVGml.setText(df.format(vg2));
        }

        // PG, nicotine and flavor rows all use the factor 1.038: 3.14 ml gives 3.25932, shown as
        // 3.3.
        if (pg2 > 0) {
            finalLayoutPG.setVisibility(View.VISIBLE);
            textPGgrams.setText(df.format(pg2 * 1.038));
            textPGml.setText(df.format(pg2));
        }

        if (n2 > 0) {
            finalLayoutNicotine.setVisibility(View.VISIBLE);
            textNicgrams.setText(df.format(n2 * 1.038));
            textNicml.setText(df.format(n2));
        }

        // Unlike VG, PG and nicotine, every flavor entry gets a visible row, even a zero one.
        // Entry i fills row i+1 through the three index-aligned lists, which hold ten rows.
        for (int i = 0; i < flavors2.size(); i++) {
            finalFlavorLayout.get(i).setVisibility(View.VISIBLE);
            double helpValue = flavors2.get(i);
            finalFlavorListGrams.get(i).setText(df.format(helpValue * 1.038));
            finalFlavorList.get(i).setText(df.format(helpValue));
        }
        // This is the last step of a successful calculation; the parse-failure and false-result
        // paths call reset in the listener instead.
        AC.reset();
    }

    /**
     * Plus k shows row k+1 and hides plus k and minus k, so only the last shown row offers plus
     * and minus. Minus k hides row k and brings back plus k-1 and minus k-1, undoing that step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.CbuttonPlus1ID:
                layout2.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used for rows.
                // Row 1 has no minus button, so only plus1 is hidden here.
                plus1.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonPlus2ID:
                layout3.setVisibility(View.VISIBLE);
                plus2.setVisibility(View.INVISIBLE);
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
                // The text must be cleared because the calculate listener reads every flavor field
                // whatever its row's visibility, so a hidden row with text would still be passed
                // to AC.
                flavor2.setText(null);
                layout2.setVisibility(View.GONE);
                // Row 1 has no minus button, so plus1 is the only button brought back.
                plus1.setVisibility(View.VISIBLE);
                break;

            case R.id.CbuttonMinus3ID:
                flavor3.setText(null);
                layout3.setVisibility(View.GONE);
                plus2.setVisibility(View.VISIBLE);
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
                // Row 10 has no plus button of its own; removing it brings back plus9 and minus9,
                // so row 9 can be removed or extended again.
                layout10.setVisibility(View.GONE);
                plus9.setVisibility(View.VISIBLE);
                minus9.setVisibility(View.VISIBLE);
                break;
        }
    }
}
