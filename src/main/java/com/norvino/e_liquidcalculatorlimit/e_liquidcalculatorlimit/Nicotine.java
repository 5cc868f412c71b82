/*
 * Activity screen that reads a VG percentage, a nicotine amount and strength, and up to ten flavor
 * amounts, then passes them to an AdvancedCalculator together with a limit taken from the
 * launching intent. It shows the resulting amounts in millilitres and grams. onCreate binds every
 * view and wires the buttons. The calculate button's handler parses each non-empty field, feeds
 * the calculator and, on success, calls setFinal, which formats and reveals the result rows. The
 * plus and minus buttons, handled in onClick, reveal or hide flavor rows one at a time, and the
 * calculator is reset at the end of a press on both its success and failure paths.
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
 * One onClick method serves all eighteen plus and minus buttons through the View.OnClickListener
 * interface, while the calculate button gets its own anonymous listener.
 */
public class Nicotine extends AppCompatActivity implements View.OnClickListener{

    // densities used to convert ml to grams
    private static final double VG_DENSITY = 1.26;
    /**
     * PG_DENSITY is also applied to nicotine and flavor volumes in setFinal, so those are weighed
     * as if they were PG.
     */
    private static final double PG_DENSITY = 1.038;

    /**
     * The calculator is kept for the life of the screen and reused across presses, so every press
     * must end with reset() to start the next one from scratch.
     */
    private AdvancedCalculator AC;
    private EditText VG, nic, nicStr,
    flavor1,flavor2,flavor3,flavor4,flavor5,flavor6,flavor7,flavor8,flavor9,flavor10;
    private Button
    plus1,plus2,plus3,plus4,plus5,plus6,plus7,plus8,plus9,
    minus2,minus3,minus4,minus5,minus6,minus7,minus8,minus9,minus10,calculate;
    private LinearLayout layout2,layout3,layout4,layout5,layout6,layout7,layout8,layout9, layout10, mlAndGrams;
    private TextView textVG,textPG,textFlavor1,textFlavor2,textFlavor3,textFlavor4,textFlavor5,
    textNic,textFlavor6,textFlavor7,textFlavor8,textFlavor9,textFlavor10,
    textVGml,textPGml,textFlavor1ml,textFlavor2ml,textFlavor3ml,textFlavor4ml,textFlavor5ml,
    textNicml,textFlavor6ml,textFlavor7ml,textFlavor8ml,textFlavor9ml,textFlavor10ml,
    textVGgrams,textPGgrams,textFlavor1grams,textFlavor2grams,
    textFlavor3grams,textFlavor4grams,textFlavor5grams,
    textNicgrams,textFlavor6grams,textFlavor7grams,textFlavor8grams,
    textFlavor9grams,textFlavor10grams, totalAmount;
    /**
     * These lists run in parallel, with index 0 to 9 standing for flavor rows 1 to 10.
     * finalFlavorList holds the ml text, finalFlavorListGrams the grams text and finalFlavorLayout
     * the row layout, and setFinal addresses all three with the same index.
     */
    private ArrayList<TextView> finalFlavorList= new ArrayList<TextView>(),
            finalFlavorListGrams = new ArrayList<TextView>();
    private ArrayList<LinearLayout> finalFlavorLayout= new ArrayList<LinearLayout>();
    private LinearLayout finalLayoutVG, finalLayoutPG,finalLayoutNicotine,
    finalLayoutFlavor1,finalLayoutFlavor2,finalLayoutFlavor3,
    finalLayoutFlavor4,finalLayoutFlavor5,finalLayoutFlavor6,
    finalLayoutFlavor7,finalLayoutFlavor8,finalLayoutFlavor9,finalLayoutFlavor10;
    /**
     * The limit is read once in onCreate and handed to the calculator again on every calculate
     * press.
     */
    private double nicLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg);
        // The keyboard stays closed when the screen opens until the user taps a field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //calculate instance
        AC = new AdvancedCalculator();

        // Bundle.getDouble returns 0.0 when the "amount" key is absent, so a missing key gives a
        // limit of zero rather than an error.
        nicLimit = getIntent().getExtras().getDouble("amount");

        // buttons
        calculate = (Button)findViewById(R.id.CbuttonCalculateID);
        // setAlpha(150) out of 255 makes the button background partly see-through, and plus1 and
        // the VG field get 180 the same way.
        calculate.getBackground().setAlpha(150);

        mlAndGrams = (LinearLayout)findViewById(R.id.CmlAndGramsID);
        totalAmount = (TextView)findViewById(R.id.VGtotalAmountID);

        // TextView grams
        textVGgrams = (TextView)findViewById(R.id.CfinalVGgrams);
        textPGgrams= (TextView)findViewById(R.id.CfinalPGgrams);
        textNicgrams= (TextView)findViewById(R.id.CfinalNicgrams);

        textFlavor1grams= (TextView)findViewById(R.id.CfinalFlavor1grams);
        textFlavor2grams= (TextView)findViewById(R.id.CfinalFlavor2grams);
        textFlavor3grams= (TextView)findViewById(R.id.CfinalFlavor3grams);
        textFlavor4grams= (TextView)findViewById(R.id.CfinalFlavor4grams);
        textFlavor5grams= (TextView)findViewById(R.id.CfinalFlavor5grams);
        textFlavor6grams= (TextView)findViewById(R.id.CfinalFlavor6grams);
        textFlavor7grams= (TextView)findViewById(R.id.CfinalFlavor7grams);
        textFlavor8grams= (TextView)findViewById(R.id.CfinalFlavor8grams);
        textFlavor9grams= (TextView)findViewById(R.id.CfinalFlavor9grams);
        textFlavor10grams= (TextView)findViewById(R.id.CfinalFlavor10grams);
        // Grams views are added in row order, flavor 1 first, because setFinal looks them up by
        // the position of each flavor value.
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

        // TextView ml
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
        // The ml views must keep the same order as the grams list above, or a row would show ml
        // and grams of different flavors.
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

        // TextView name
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


        // Layout after calculate
        finalLayoutVG= (LinearLayout)findViewById(R.id.CfinalVGID);
        finalLayoutPG= (LinearLayout)findViewById(R.id.CfinalPGID);

        // The VG, PG and nicotine result rows are driven by their own fields. Only the ten flavor
        // rows go through lists.
        finalLayoutNicotine= (LinearLayout)findViewById(R.id.CfinalNicotineID);
        finalLayoutFlavor1= (LinearLayout)findViewById(R.id.CfinalFlavor1ID);
        finalLayoutFlavor2= (LinearLayout)findViewById(R.id.CfinalFlavor2ID);
        finalLayoutFlavor3= (LinearLayout)findViewById(R.id.CfinalFlavor3ID);
        finalLayoutFlavor4= (LinearLayout)findViewById(R.id.CfinalFlavor4ID);
        finalLayoutFlavor5= (LinearLayout)findViewById(R.id.CfinalFlavor5ID);
        finalLayoutFlavor6= (LinearLayout)findViewById(R.id.CfinalFlavor6ID);
        finalLayoutFlavor7= (LinearLayout)findViewById(R.id.CfinalFlavor7ID);
        finalLayoutFlavor8= (LinearLayout)findViewById(R.id.CfinalFlavor8ID);
        finalLayoutFlavor9= (LinearLayout)findViewById(R.id.CfinalFlavor9ID);
        finalLayoutFlavor10= (LinearLayout)findViewById(R.id.CfinalFlavor10ID);
        // The layout order must match the two text lists, since setFinal shows layout i and fills
        // texts i together.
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

        // minus buttons
        minus2 = (Button)findViewById(R.id.CbuttonMinus2ID);
        // Only minus buttons 2 to 10 exist, so the first flavor row is always present and cannot
        // be removed.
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

        //plus Buttons
        plus1 = (Button)findViewById(R.id.CbuttonPlus1ID);
        // Plus buttons 1 to 9 each reveal the next row, so row 10 has no plus button.
        plus1.setOnClickListener(this);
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

        //Layout Flavors
        layout2 = (LinearLayout)findViewById(R.id.Clayout2ID);
        layout3 = (LinearLayout)findViewById(R.id.Clayout3ID);
        layout4 = (LinearLayout)findViewById(R.id.Clayout4ID);
        layout5 = (LinearLayout)findViewById(R.id.Clayout5ID);
        layout6 = (LinearLayout)findViewById(R.id.Clayout6ID);
        layout7 = (LinearLayout)findViewById(R.id.Clayout7ID);
        layout8 = (LinearLayout)findViewById(R.id.Clayout8ID);
        layout9 = (LinearLayout)findViewById(R.id.Clayout9ID);
        layout10 = (LinearLayout)findViewById(R.id.Clayout10ID);

        //Edit Text
        VG = (EditText)findViewById(R.id.CvgID);
        VG.getBackground().setAlpha(180);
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

        //Put Listener on Calculate Button
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //make everything empty
                finalLayoutVG.setVisibility(View.GONE);
                finalLayoutPG.setVisibility(View.GONE);
                finalLayoutNicotine.setVisibility(View.GONE);
                mlAndGrams.setVisibility(View.GONE);
                totalAmount.setVisibility(View.GONE);
                for (LinearLayout i : finalFlavorLayout) i.setVisibility(View.GONE);

                //VG
                try {
                    // Empty fields are skipped and make no call on the calculator. Fields are read
                    // in a fixed order: VG, nicotine, strength, then flavors 1 to 10.
                    if (!VG.getText().toString().isEmpty()) {
                        // new Double(String) parses like Double.parseDouble and throws
                        // NumberFormatException for text that is not a number, which jumps
                        // straight to the catch below.
                        double tempD = new Double(VG.getText().toString());
                        AC.setPercentVG(tempD);
                    }

                    //nic
                    if (!nic.getText().toString().isEmpty()) {
                        double tempD = new Double(nic.getText().toString());
                        AC.setNicotine(tempD);
                    }

                    //nic strength
                    if (!nicStr.getText().toString().isEmpty()) {
                        double tempD = new Double(nicStr.getText().toString());
                        AC.setNicotineStrength(tempD);
                    }

                    //flavor 1,2,3,4,5,6,7,8,9,10
                    if (!flavor1.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor1.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor2.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor2.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor3.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor3.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor4.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor4.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor5.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor5.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor6.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor6.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor7.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor7.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor8.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor8.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor9.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor9.getText().toString());
                        AC.setFlavors(tempD);
                    }
                    if (!flavor10.getText().toString().isEmpty()) {
                        double tempD = new Double(flavor10.getText().toString());
                        AC.setFlavors(tempD);
                    }
                } catch (NumberFormatException e) {
                    // A field that holds only "." or "-" is no number, so nothing is calculated.
                    Toast.makeText(Nicotine.this, "please adjust proportions", Toast.LENGTH_LONG).show();
                    // Setters for fields read before the bad one may already have run, so the
                    // calculator is reset before returning.
                    AC.reset();
                    return;
                }

                //set nic limit
                AC.setNicLimit(nicLimit);

                // set the type=nic
                AC.setChoice(3);

                // The limit and the choice are set on every press just before calculate(). A false
                // result shows the same message as a parse error and discards the inputs through
                // reset().
                if(AC.calculate()){
                    setFinal();
                }
                else{
                    Toast.makeText(Nicotine.this, "please adjust proportions",Toast.LENGTH_LONG).show();
                    AC.reset();
                }
            }

        });

    }

    /**
     * Reads the results from the calculator, rounds each to at most one decimal, then shows the
     * total and each row in ml and grams before resetting the calculator. It runs only after
     * calculate() returned true. The flavor list it reads must hold no more than ten values, one
     * per result row.
     */
    public void setFinal(){
        //calculate + set final VG + PG + Nic
        double tempVG = AC.getVG2(),
                tempPG = AC.getPG2(),
                tempNic = AC.getNicotine2();
        // Flavor results come back as a list and are matched to result rows by position, not by
        // which input field held them.
        ArrayList<Double> tempFlave = AC.getFlavors2();

        // Locale.US fixes the decimal separator to a point, so the formatted strings below can be
        // parsed back by Double.parseDouble; a comma separator would make that parse throw. "0.#"
        // keeps at most one decimal and drops a trailing zero, so 10.38 prints as "10.4" and 12.0
        // as "12".
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

        // make flavors tot
        double tempFlaveTot = 0;
        // Flavors are summed unrounded and the sum is rounded once, so their share of the total
        // can differ from adding the shown rows. Two flavors of 1.04 each show as 1 and 1 but add
        // 2.1 to the total.
        for (Double value : tempFlave) {
            tempFlaveTot =tempFlaveTot + value;
        }

        // total
        double tempTot = (Double.parseDouble(df.format(tempVG)))
                + Double.parseDouble(df.format(tempPG))+
                Double.parseDouble(df.format(tempNic))+
                Double.parseDouble(df.format(tempFlaveTot));

        // visibility
        mlAndGrams.setVisibility(View.VISIBLE);
        // VG, PG and nicotine are each rounded before adding, so the total matches those shown
        // rows: VG 1.04 and PG 1.04 show as 1 and 1 and add 2 rather than the raw 2.08.
        totalAmount.setText("Total amount: "+df.format(tempTot) + " (ml)");
        totalAmount.setVisibility(View.VISIBLE);

        //VG
        if(tempVG > 0) {
            // A zero or negative VG row stays hidden from the handler's reset. Grams are ml times
            // density, so 10 ml of VG gives 12.6 g.
            finalLayoutVG.setVisibility(View.VISIBLE);
            textVGgrams.setText(df.format(tempVG * VG_DENSITY));
            textVGml.setText(df.format(tempVG));
        }

        //PG
        if(tempPG > 0) {
            // 10 ml of PG gives 10.38 g, which shows as 10.4.
            finalLayoutPG.setVisibility(View.VISIBLE);
            textPGgrams.setText(df.format(tempPG * PG_DENSITY));
            textPGml.setText(df.format(tempPG));
        }

        //Nic
        if(tempNic > 0) {
            finalLayoutNicotine.setVisibility(View.VISIBLE);
            // Nicotine volume is converted with the PG density, so 5 ml shows as 5.19 g rounded to
            // 5.2.
            textNicgrams.setText(df.format(tempNic * PG_DENSITY));
            textNicml.setText(df.format(tempNic));
        }

        // flavors
        for(int i=0;i<tempFlave.size();i++){
            // A flavor row is shown even when its value is zero or negative, because no test on
            // the value comes before it, unlike VG, PG and nicotine.
            finalFlavorLayout.get(i).setVisibility(View.VISIBLE);
            double value = tempFlave.get(i);
            finalFlavorListGrams.get(i).setText(df.format(value * PG_DENSITY));
            finalFlavorList.get(i).setText(df.format(value));
        }

        //reset
        AC.reset();
    }

    /**
     * Handles the plus and minus buttons that grow or shrink the visible flavor rows one at a
     * time. Only the controls of the last visible row stay shown, so rows are added and removed at
     * the end only.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.CbuttonPlus1ID:
                layout2.setVisibility(View.VISIBLE);
                // plus1 has no matching minus1, so only the plus button is hidden. INVISIBLE,
                // unlike GONE, keeps its space in the layout.
                plus1.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonPlus2ID:
                layout3.setVisibility(View.VISIBLE);
                plus2.setVisibility(View.INVISIBLE);
                // Hiding both buttons of the previous row leaves the newly shown row's buttons as
                // the only active ones.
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
                // The last plus button reveals row 10, which has only a minus button.
                layout10.setVisibility(View.VISIBLE);
                plus9.setVisibility(View.INVISIBLE);
                minus9.setVisibility(View.INVISIBLE);
                break;

            case R.id.CbuttonMinus2ID:
                // Passing null makes the field empty, so the calculate handler skips this flavor
                // on its next read.
                flavor2.setText(null);
                layout2.setVisibility(View.GONE);
                // Row 1 has no minus button, so only plus1 comes back.
                plus1.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonMinus3ID:
                flavor3.setText(null);
                layout3.setVisibility(View.GONE);
                plus2.setVisibility(View.VISIBLE);
                // Returning both buttons to row 2 makes it the last row with controls again.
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
                // Removing row 10 brings back both controls on row 9, so plus9 can show row 10
                // again.
                plus9.setVisibility(View.VISIBLE);
                minus9.setVisibility(View.VISIBLE);
                break;
        }

    }
}
