/*
 * Runs a mixing-calculator screen: it reads a base PG amount from the launching intent, plus a VG
 * percentage, nicotine amount and strength, and up to ten flavor values typed by the user, then
 * shows each ingredient's volume in ml and weight in grams. One AdvancedCalculator instance is
 * shared across clicks. The calculate handler feeds it every non-empty field, sets the PG amount
 * and a choice value, and asks it to calculate. On success setFinal reads its results, fills and
 * reveals the result rows, then resets it. The plus and minus buttons, handled in onClick, show
 * and hide flavor input rows one at a time.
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
 * The activity itself is the click listener shared by every plus and minus button, and onClick
 * tells them apart by view id; the calculate button has its own anonymous listener instead.
 */
public class PG extends AppCompatActivity implements View.OnClickListener{

    /**
     * Starts every calculation; its listener is set at the end of onCreate, after all views it
     * touches have been looked up.
     */
    private Button calculate;
    /**
     * Header row for the ml and grams columns, shown only once a calculation has succeeded.
     */
    private LinearLayout mlAndGrams;
    /**
     * Shows the summed volume; hidden at the start of every calculate click and shown again only
     * by setFinal.
     */
    private TextView totalAmount;

    /**
     * Gram-value views, one per ingredient; setFinal writes weights derived from the ml results
     * into them.
     */
    private TextView textVGgrams;
    private TextView textPGgrams;
    private TextView textNicgrams;
    private TextView textFlavor1grams;
    private TextView textFlavor2grams;
    private TextView textFlavor3grams;
    private TextView textFlavor4grams;
    private TextView textFlavor5grams;
    private TextView textFlavor6grams;
    private TextView textFlavor7grams;
    private TextView textFlavor8grams;
    private TextView textFlavor9grams;
    private TextView textFlavor10grams;

    /**
     * Millilitre-value views, one per ingredient, filled by setFinal with the calculator's ml
     * results.
     */
    private TextView textVGml;
    private TextView textPGml;
    private TextView textNicml;
    private TextView textFlavor1ml;
    private TextView textFlavor2ml;
    private TextView textFlavor3ml;
    private TextView textFlavor4ml;
    private TextView textFlavor5ml;
    private TextView textFlavor6ml;
    private TextView textFlavor7ml;
    private TextView textFlavor8ml;
    private TextView textFlavor9ml;
    private TextView textFlavor10ml;

    /**
     * Name labels of the result rows; they are looked up but never written to here.
     */
    private TextView textVG;
    private TextView textPG;
    private TextView textNic;
    private TextView textFlavor1;
    private TextView textFlavor2;
    private TextView textFlavor3;
    private TextView textFlavor4;
    private TextView textFlavor5;
    private TextView textFlavor6;
    private TextView textFlavor7;
    private TextView textFlavor8;
    private TextView textFlavor9;
    private TextView textFlavor10;

    /**
     * Whole result rows, hidden before each calculation and shown by setFinal only for ingredients
     * that have a result.
     */
    private LinearLayout finalLayoutVG;
    private LinearLayout finalLayoutPG;
    private LinearLayout finalLayoutNicotine;
    private LinearLayout finalLayoutFlavor1;
    private LinearLayout finalLayoutFlavor2;
    private LinearLayout finalLayoutFlavor3;
    private LinearLayout finalLayoutFlavor4;
    private LinearLayout finalLayoutFlavor5;
    private LinearLayout finalLayoutFlavor6;
    private LinearLayout finalLayoutFlavor7;
    private LinearLayout finalLayoutFlavor8;
    private LinearLayout finalLayoutFlavor9;
    private LinearLayout finalLayoutFlavor10;

    /**
     * Despite its name this list holds the ten flavor ml views; index i must match index i of
     * finalFlavorLayout and finalFlavorListGrams.
     */
    private ArrayList<TextView> finalFlavorList = new ArrayList<TextView>();
    /**
     * Flavor result rows in flavor order; setFinal shows entry i for each entry i of the
     * calculator's flavor list, so that list may hold at most ten values.
     */
    private ArrayList<LinearLayout> finalFlavorLayout = new ArrayList<>();
    /**
     * Flavor gram views in the same index order as the other two lists.
     */
    private ArrayList<TextView> finalFlavorListGrams = new ArrayList<TextView>();


    /**
     * Remove buttons for flavor rows 2 to 10; row 1 has none, so at least one flavor field always
     * stays on screen.
     */
    private Button minus2;
    private Button minus3;
    private Button minus4;
    private Button minus5;
    private Button minus6;
    private Button minus7;
    private Button minus8;
    private Button minus9;
    private Button minus10;

    /**
     * Add buttons on flavor rows 1 to 9; row 10 has none, which caps the screen at ten flavor
     * fields.
     */
    private Button plus1;
    private Button plus2;
    private Button plus3;
    private Button plus4;
    private Button plus5;
    private Button plus6;
    private Button plus7;
    private Button plus8;
    private Button plus9;

    /**
     * Flavor input rows 2 to 10, shown and hidden only by the plus and minus cases in onClick.
     */
    private LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout layout4;
    private LinearLayout layout5;
    private LinearLayout layout6;
    private LinearLayout layout7;
    private LinearLayout layout8;
    private LinearLayout layout9;
    private LinearLayout layout10;

    /**
     * VG percentage input, passed to setPercentVG when not empty.
     */
    private EditText VG;
    private EditText nic;
    /**
     * Nicotine strength input, kept apart from the nicotine amount in nic.
     */
    private EditText nicStr;
    private EditText flavor1;
    private EditText flavor2;
    private EditText flavor3;
    private EditText flavor4;
    private EditText flavor5;
    private EditText flavor6;
    private EditText flavor7;
    private EditText flavor8;
    private EditText flavor9;
    private EditText flavor10;

    /**
     * Calculator whose state builds up across the setter calls of one click and is reset at the
     * end of every attempt.
     */
    private AdvancedCalculator AC;
    /**
     * Base PG amount read once in onCreate and passed to the calculator on every calculate click.
     */
    private double pg;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        AC = new AdvancedCalculator();

        Bundle extra = getIntent().getExtras();
        // Bundle.getDouble returns 0.0 when the "amount" key is absent, so a launch without that
        // extra still computes with a PG amount of zero.
        pg = extra.getDouble("amount");

        calculate = (Button) findViewById(R.id.CbuttonCalculateID);
        // Alpha runs from 0 to 255, so 150 makes the button background partly see-through.
        calculate.getBackground().setAlpha(150);
        mlAndGrams = (LinearLayout) findViewById(R.id.CmlAndGramsID);
        totalAmount = (TextView) findViewById(R.id.VGtotalAmountID);


        //text views with grams of components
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

        // Fills the gram list in flavor order 1 to 10, matching the order of finalFlavorList and
        // finalFlavorLayout below.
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

        //text views with ML of components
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

        // Fills the ml list in the same flavor order as finalFlavorListGrams.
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


        //text views with names of components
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


        //layouts for defined components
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

        // Fills the row list in the same order, so setFinal can use one index across all three
        // lists.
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



        // Each minus and plus button routes to this activity's onClick.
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

        plus1 = (Button) findViewById(R.id.CbuttonPlus1ID);
        plus1.setOnClickListener(this);
        // Only the first add button gets the translucent background.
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

        // Flavor row 1 is always present, so only rows 2 to 10 need layout references.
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
        // Translucent background for the VG field, like the plus1 button.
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





        // On each click this hides all old results, loads every non-empty input into the
        // calculator, and then either shows new results or shows a toast and resets.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                double vg;
                double nicotine;
                double nicotineStrength;
                double flavors;

                // Hiding every result row first means a failed attempt leaves no results from an
                // earlier success on screen.
                finalLayoutVG.setVisibility(View.GONE);
                finalLayoutPG.setVisibility(View.GONE);
                finalLayoutNicotine.setVisibility(View.GONE);
                mlAndGrams.setVisibility(View.GONE);
                totalAmount.setVisibility(View.GONE);
                for (LinearLayout layout : finalFlavorLayout) {
                    layout.setVisibility(View.GONE);
                }

                try {
                    // An empty field is skipped, so its setter is not called and the calculator
                    // keeps the value it held after its last reset.
                    if (!VG.getText().toString().isEmpty()) {
                        // new Double(String) throws NumberFormatException on text that does not
                        // parse, which sends control to the catch below before PG is set or
                        // anything is calculated.
                        vg = new Double(VG.getText().toString());
                        AC.setPercentVG(vg);
                    }
                    if (!nic.getText().toString().isEmpty()) {
                        nicotine = new Double(nic.getText().toString());
                        AC.setNicotine(nicotine);
                    }
                    if (!nicStr.getText().toString().isEmpty()) {
                        nicotineStrength = new Double(nicStr.getText().toString());
                        AC.setNicotineStrength(nicotineStrength);
                    }
                    // setFlavors is called once per non-empty flavor field, in field order 1 to
                    // 10, so a skipped empty field shifts later flavors down in the calculator's
                    // order.
                    if (!flavor1.getText().toString().isEmpty()) {
                        flavors = new Double(flavor1.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor2.getText().toString().isEmpty()) {
                        flavors = new Double(flavor2.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor3.getText().toString().isEmpty()) {
                        flavors = new Double(flavor3.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor4.getText().toString().isEmpty()) {
                        flavors = new Double(flavor4.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor5.getText().toString().isEmpty()) {
                        flavors = new Double(flavor5.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor6.getText().toString().isEmpty()) {
                        flavors = new Double(flavor6.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor7.getText().toString().isEmpty()) {
                        flavors = new Double(flavor7.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor8.getText().toString().isEmpty()) {
                        flavors = new Double(flavor8.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor9.getText().toString().isEmpty()) {
                        flavors = new Double(flavor9.getText().toString());
                        AC.setFlavors(flavors);
                    }
                    if (!flavor10.getText().toString().isEmpty()) {
                        flavors = new Double(flavor10.getText().toString());
                        AC.setFlavors(flavors);
                    }
                } catch (NumberFormatException e) {
                    // A field that holds only "." or "-" is no number, so nothing is calculated.
                    Toast.makeText(PG.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    // The calculator is reset here as well, so setters already applied for earlier
                    // fields in this click do not carry over into the next attempt.
                    AC.reset();
                    return;
                }
                // The PG amount and choice are set after the user inputs and before calculate, on
                // every click, because each earlier path ended with a reset.
                AC.setPG(pg);
                AC.setChoice(2);
                // A false result means the calculator rejected the proportions; the user gets the
                // same toast as for unparseable input.
                if (AC.calculate()) {

                    setFinal();

                } else {
                    Toast.makeText(PG.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    // Resetting on failure gives the next click the same starting state as after a
                    // success, where setFinal does the reset.
                    AC.reset();
                }


            }
        });
    }

    /**
     * Reads the calculator's ml results, shows the total and one row per ingredient with its ml
     * value and a gram value from a fixed factor, then resets the calculator; it must run only
     * after calculate returned true.
     */
    public void setFinal(){

        double vgTotal;
        double pgTotal;
        double nicotineTotal;
        ArrayList<Double> flavorsTotal;

        // Starts at zero so an empty flavor list adds nothing to the total.
        double flavorsML = 0;
        double totalML;


        vgTotal = AC.getVG2();
        pgTotal = AC.getPG2();
        nicotineTotal = AC.getNicotine2();
        flavorsTotal = AC.getFlavors2();
        // Pattern "0.#" keeps at most one decimal and drops a trailing zero, so 12.345 prints
        // "12.3" and 12.96 prints "13". Locale.US forces a dot separator, so the strings can be
        // parsed back by Double.parseDouble. DecimalFormat rounds half-even by default, so 0.25
        // prints "0.2".
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

        double vgGrams;
        double pgGrams;
        double nicotineGrams;
        double flavorsGrams;

        // Sums all flavor volumes into one figure, which is rounded once when added to the total.
        for(double flavorML:flavorsTotal) {
            flavorsML = flavorsML + flavorML;
        }

        // Each part is rounded to one decimal before summing so the total matches the shown
        // values: with VG and PG both 10.04, the raw sum 20.08 would print "20.1", but the rounded
        // parts 10.0 plus 10.0 give "20". Flavors are rounded as one sum, not one by one.
        totalML = Double.parseDouble(df.format(vgTotal)) + Double.parseDouble(df.format(pgTotal)) + Double.parseDouble(df.format(nicotineTotal)) +  Double.parseDouble(df.format(flavorsML));



        mlAndGrams.setVisibility(View.VISIBLE);
        totalAmount.setText("Total amount: " + df.format(totalML) + " (ml)");
        totalAmount.setVisibility(View.VISIBLE);

                // Rows for VG, PG and nicotine appear only for a positive volume, so a zero or
                // negative result leaves its row hidden from the start of the click.
                if(vgTotal>0) {
                    finalLayoutVG.setVisibility(View.VISIBLE);
                    // VG weight uses factor 1.26: 30 ml gives 37.8 g.
                    vgGrams = vgTotal*1.26;
                    textVGgrams.setText(df.format(vgGrams));
                    textVGml.setText(df.format(vgTotal));
                }
                if(pgTotal>0) {
                    finalLayoutPG.setVisibility(View.VISIBLE);
                    // PG weight uses factor 1.038: 10 ml gives 10.38, printed "10.4".
                    pgGrams = pgTotal*1.038;
                    textPGgrams.setText(df.format(pgGrams));
                    textPGml.setText(df.format(pgTotal));
                }
                if(nicotineTotal>0) {
                    finalLayoutNicotine.setVisibility(View.VISIBLE);
                    // Nicotine uses the same 1.038 factor as PG.
                    nicotineGrams = nicotineTotal*1.038;
                    textNicgrams.setText(df.format(nicotineGrams));
                    textNicml.setText(df.format(nicotineTotal));
                }

                // Unlike the rows above, every flavor entry is shown, even with a zero value;
                // entry i fills result row i, so row positions follow the calculator's list order,
                // not the input field numbers.
                for (int i = 0; i< flavorsTotal.size(); i++) {
                    finalFlavorLayout.get(i).setVisibility(View.VISIBLE);
                    // Flavors also use the 1.038 factor: 5 ml gives 5.19, printed "5.2".
                    flavorsGrams = flavorsTotal.get(i)*1.038;

                    finalFlavorListGrams.get(i).setText(df.format(flavorsGrams));
                    finalFlavorList.get(i).setText(df.format(flavorsTotal.get(i)));
                }

        // Resetting after showing results means the next click starts from the calculator's reset
        // state; results already on screen stay until that click hides them.
        AC.reset();
    }

    /**
     * Handles only the add and remove buttons, keeping the rule that just the last visible flavor
     * row shows its plus and minus buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Row 1 has no minus button, so showing row 2 only hides plus1.
            case R.id.CbuttonPlus1ID:
                layout2.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space in the layout, so rows do not shift, while
                // hidden input rows use GONE and take no space.
                plus1.setVisibility(View.INVISIBLE);
                break;
            // Adding row k+1 hides plus k and minus k, so only the new last row can add or remove.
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
            // Removing row 2 clears its text first; the empty field is then skipped by the
            // calculate handler, so a hidden row adds no flavor. Only plus1 comes back, since row
            // 1 has no minus.
            case R.id.CbuttonMinus2ID:
                flavor2.setText(null);
                layout2.setVisibility(View.GONE);
                plus1.setVisibility(View.VISIBLE);
                break;
            // Removing row k clears and hides it, then shows plus and minus of row k-1 again,
            // making that row the last one.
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
            // Row 10 has no plus button, so removing it only has to show row 9's controls again.
            case R.id.CbuttonMinus10ID:
                flavor10.setText(null);
                layout10.setVisibility(View.GONE);
                plus9.setVisibility(View.VISIBLE);
                minus9.setVisibility(View.VISIBLE);
                break;

        }
    }
}
