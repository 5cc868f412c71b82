/*
 * Turns a mix entered on one screen (total amount, VG, nicotine level and strength, and up to ten
 * flavor values) into ml and gram figures for each part. onCreate binds the views and wires the
 * buttons. The calculate listener passes each non-empty field to one ClassicCalculator that lives
 * as long as the activity, calls calculateAll, and on success hands over to setFinal, which reads
 * the results back and fills the result rows. Every path through a press ends with reset on that
 * calculator, so each press feeds one that has just been reset. onClick handles the flavor input
 * rows as a stack: a plus button opens the next row, and only the newest row's minus button can
 * close it.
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
 * Serves as the click listener for the plus and minus buttons only; the calculate button gets its
 * own anonymous listener in onCreate.
 */
public class Classic extends AppCompatActivity implements View.OnClickListener {

    private TextView warning;
    /**
     * Minus buttons start at 2 and plus buttons stop at 9: flavor row 1 can't be removed, and row
     * 10 has no next row to open.
     */
    private Button minus2, minus3, minus4, minus5, minus6, minus7, minus8, minus9, minus10,
            plus1, plus2, plus3, plus4, plus5, plus6, plus7, plus8, plus9;
    /**
     * layoutN is the input row for flavor N. The finalLayout views are result rows that are hidden
     * at the start of each calculation and shown again by setFinal.
     */
    private LinearLayout layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, finalLayoutVG, finalLayoutPG,
            finalLayoutNicotine, finalLayoutFlavor1, finalLayoutFlavor2, finalLayoutFlavor3, finalLayoutFlavor4,
            finalLayoutFlavor5, finalLayoutFlavor6, finalLayoutFlavor7, finalLayoutFlavor8, finalLayoutFlavor9,
            finalLayoutFlavor10, mlAndGrams;
    private TextView textVGgrams, textPGgrams, textNicgrams, textFlavor1grams, textFlavor2grams, textFlavor3grams, textFlavor4grams,
            textFlavor5grams, textFlavor6grams, textFlavor7grams, textFlavor8grams, textFlavor9grams, textFlavor10grams;
    private TextView textVGml, textPGml, textNicml, textFlavor1ml, textFlavor2ml, textFlavor3ml, textFlavor4ml,
            textFlavor5ml, textFlavor6ml, textFlavor7ml, textFlavor8ml, textFlavor9ml, textFlavor10ml;
    private TextView textVG, textPG, textNic, textFlavor1, textFlavor2, textFlavor3, textFlavor4,
            textFlavor5, textFlavor6, textFlavor7, textFlavor8, textFlavor9, textFlavor10;
    private EditText totalAmount, VG, nic, nicStr, flavor1, flavor2, flavor3, flavor4,
            flavor5, flavor6, flavor7, flavor8, flavor9, flavor10;
    private Button calculate;
    private ClassicCalculator CC;
    /**
     * Holds the ml TextViews, despite the name. The three flavor lists are parallel: index n in
     * each belongs to flavor n+1, which setFinal relies on when it reads them with one index.
     */
    private ArrayList<TextView> finalFlavorList=new ArrayList<TextView>();
    private ArrayList<LinearLayout> finalFlavorLayout=new ArrayList<>();
    private ArrayList<TextView> finalFlavorListGrams=new ArrayList<TextView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        CC=new ClassicCalculator();

        calculate=findViewById(R.id.CbuttonCalculateID);
        // setAlpha takes 0 to 255, so 150 makes the button background partly see-through. The 180
        // used below is a little less see-through.
        calculate.getBackground().setAlpha(150);
        warning=findViewById(R.id.CwarningID);
        mlAndGrams=findViewById(R.id.CmlAndGramsID);

        textVGgrams=findViewById(R.id.CfinalVGgrams);
        textPGgrams=findViewById(R.id.CfinalPGgrams);
        textNicgrams=findViewById(R.id.CfinalNicgrams);
        textFlavor1grams=findViewById(R.id.CfinalFlavor1grams);
        textFlavor2grams=findViewById(R.id.CfinalFlavor2grams);
        textFlavor3grams=findViewById(R.id.CfinalFlavor3grams);
        textFlavor4grams=findViewById(R.id.CfinalFlavor4grams);
        textFlavor5grams=findViewById(R.id.CfinalFlavor5grams);
        textFlavor6grams=findViewById(R.id.CfinalFlavor6grams);
        textFlavor7grams=findViewById(R.id.CfinalFlavor7grams);
        textFlavor8grams=findViewById(R.id.CfinalFlavor8grams);
        textFlavor9grams=findViewById(R.id.CfinalFlavor9grams);
        textFlavor10grams=findViewById(R.id.CfinalFlavor10grams);

        // The order of adding sets the index each grams view has in the list. Reordering these
        // lines would send flavor values to the wrong rows.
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

        textVGml=findViewById(R.id.CfinalVGml);
        textPGml=findViewById(R.id.CfinalPGml);
        textNicml=findViewById(R.id.CfinalNicml);
        textFlavor1ml=findViewById(R.id.CfinalFlavor1ml);
        textFlavor2ml=findViewById(R.id.CfinalFlavor2ml);
        textFlavor3ml=findViewById(R.id.CfinalFlavor3ml);
        textFlavor4ml=findViewById(R.id.CfinalFlavor4ml);
        textFlavor5ml=findViewById(R.id.CfinalFlavor5ml);
        textFlavor6ml=findViewById(R.id.CfinalFlavor6ml);
        textFlavor7ml=findViewById(R.id.CfinalFlavor7ml);
        textFlavor8ml=findViewById(R.id.CfinalFlavor8ml);
        textFlavor9ml=findViewById(R.id.CfinalFlavor9ml);
        textFlavor10ml=findViewById(R.id.CfinalFlavor10ml);

        // Same order as the grams list above, so index n names the same flavor in both lists.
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

        textVG=findViewById(R.id.CfinalVGtext);
        textPG=findViewById(R.id.CfinalPGtext);
        textNic=findViewById(R.id.CfinalNicText);
        textFlavor1=findViewById(R.id.CfinalFlavor1text);
        textFlavor2=findViewById(R.id.CfinalFlavor2text);
        textFlavor3=findViewById(R.id.CfinalFlavor3text);
        textFlavor4=findViewById(R.id.CfinalFlavor4text);
        textFlavor5=findViewById(R.id.CfinalFlavor5text);
        textFlavor6=findViewById(R.id.CfinalFlavor6text);
        textFlavor7=findViewById(R.id.CfinalFlavor7text);
        textFlavor8=findViewById(R.id.CfinalFlavor8text);
        textFlavor9=findViewById(R.id.CfinalFlavor9text);
        textFlavor10=findViewById(R.id.CfinalFlavor10text);

        finalLayoutVG=findViewById(R.id.CfinalVGID);
        finalLayoutPG=findViewById(R.id.CfinalPGID);
        finalLayoutNicotine=findViewById(R.id.CfinalNicotineID);
        finalLayoutFlavor1=findViewById(R.id.CfinalFlavor1ID);
        finalLayoutFlavor2=findViewById(R.id.CfinalFlavor2ID);
        finalLayoutFlavor3=findViewById(R.id.CfinalFlavor3ID);
        finalLayoutFlavor4=findViewById(R.id.CfinalFlavor4ID);
        finalLayoutFlavor5=findViewById(R.id.CfinalFlavor5ID);
        finalLayoutFlavor6=findViewById(R.id.CfinalFlavor6ID);
        finalLayoutFlavor7=findViewById(R.id.CfinalFlavor7ID);
        finalLayoutFlavor8=findViewById(R.id.CfinalFlavor8ID);
        finalLayoutFlavor9=findViewById(R.id.CfinalFlavor9ID);
        finalLayoutFlavor10=findViewById(R.id.CfinalFlavor10ID);

        // The third parallel list. setFinal shows the row at index n whenever flavor index n has a
        // result.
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

        minus2=findViewById(R.id.CbuttonMinus2ID);
        minus2.setOnClickListener(this);
        minus3=findViewById(R.id.CbuttonMinus3ID);
        minus3.setOnClickListener(this);
        minus4=findViewById(R.id.CbuttonMinus4ID);
        minus4.setOnClickListener(this);
        minus5=findViewById(R.id.CbuttonMinus5ID);
        minus5.setOnClickListener(this);
        minus6=findViewById(R.id.CbuttonMinus6ID);
        minus6.setOnClickListener(this);
        minus7=findViewById(R.id.CbuttonMinus7ID);
        minus7.setOnClickListener(this);
        minus8=findViewById(R.id.CbuttonMinus8ID);
        minus8.setOnClickListener(this);
        minus9=findViewById(R.id.CbuttonMinus9ID);
        minus9.setOnClickListener(this);
        minus10=findViewById(R.id.CbuttonMinus10ID);
        minus10.setOnClickListener(this);

        plus1=findViewById(R.id.CbuttonPlus1ID);
        plus1.setOnClickListener(this);
        plus1.getBackground().setAlpha(180);
        plus2=findViewById(R.id.CbuttonPlus2ID);
        plus2.setOnClickListener(this);
        plus3=findViewById(R.id.CbuttonPlus3ID);
        plus3.setOnClickListener(this);
        plus4=findViewById(R.id.CbuttonPlus4ID);
        plus4.setOnClickListener(this);
        plus5=findViewById(R.id.CbuttonPlus5ID);
        plus5.setOnClickListener(this);
        plus6=findViewById(R.id.CbuttonPlus6ID);
        plus6.setOnClickListener(this);
        plus7=findViewById(R.id.CbuttonPlus7ID);
        plus7.setOnClickListener(this);
        plus8=findViewById(R.id.CbuttonPlus8ID);
        plus8.setOnClickListener(this);
        plus9=findViewById(R.id.CbuttonPlus9ID);
        plus9.setOnClickListener(this);

        layout2=findViewById(R.id.Clayout2ID);
        layout3=findViewById(R.id.Clayout3ID);
        layout4=findViewById(R.id.Clayout4ID);
        layout5=findViewById(R.id.Clayout5ID);
        layout6=findViewById(R.id.Clayout6ID);
        layout7=findViewById(R.id.Clayout7ID);
        layout8=findViewById(R.id.Clayout8ID);
        layout9=findViewById(R.id.Clayout9ID);
        layout10=findViewById(R.id.Clayout10ID);

        totalAmount=findViewById(R.id.CtotalAmountID);
        totalAmount.getBackground().setAlpha(180);
        VG=findViewById(R.id.CvgID);
        nic=findViewById(R.id.CnicotineID);
        nicStr=findViewById(R.id.CnicotineStrenghtID);
        flavor1=findViewById(R.id.Cflavor1ID);
        flavor2=findViewById(R.id.Cflavor2ID);
        flavor3=findViewById(R.id.Cflavor3ID);
        flavor4=findViewById(R.id.Cflavor4ID);
        flavor5=findViewById(R.id.Cflavor5ID);
        flavor6=findViewById(R.id.Cflavor6ID);
        flavor7=findViewById(R.id.Cflavor7ID);
        flavor8=findViewById(R.id.Cflavor8ID);
        flavor9=findViewById(R.id.Cflavor9ID);
        flavor10=findViewById(R.id.Cflavor10ID);

        // One press hides old results, passes the inputs to the calculator, and then shows the new
        // results, a warning, or a toast.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Everything is hidden first, so a failed input, a failed calculation or the
                // overflow warning never appears beside figures left from an earlier press.
                finalLayoutVG.setVisibility(View.GONE);
                finalLayoutPG.setVisibility(View.GONE);
                finalLayoutNicotine.setVisibility(View.GONE);

                warning.setVisibility(View.GONE);
                mlAndGrams.setVisibility(View.GONE);

                // All ten flavor result rows are hidden, not just the ones in use, because an
                // earlier press may have shown more flavors than this one.
                for(LinearLayout l: finalFlavorLayout){
                    l.setVisibility(View.GONE);
                }

                try {
                    // Empty fields are skipped, not parsed, because parsing an empty string throws
                    // NumberFormatException. A skipped field makes no setter call, so whether its
                    // value counts as missing is left to calculateAll.
                    if(!totalAmount.getText().toString().isEmpty()){
                        // new Double(String) parses like Double.valueOf. Surrounding spaces are
                        // trimmed, and text such as "1e2" is read as 100.
                        double value=new Double(totalAmount.getText().toString());
                        CC.setTotalAmount(value);
                    }if(!VG.getText().toString().isEmpty()){
                        double value=new Double(VG.getText().toString());
                        CC.setVG(value);
                    }if(!nic.getText().toString().isEmpty()){
                        double value=new Double(nic.getText().toString());
                        CC.setNicotineLevel(value);
                    }if(!nicStr.getText().toString().isEmpty()){
                        double value=new Double(nicStr.getText().toString());
                        CC.setStrengthOfNicotine(value);
                    }if(!flavor1.getText().toString().isEmpty()) {
                        double value = new Double(flavor1.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor2.getText().toString().isEmpty()) {
                        double value = new Double(flavor2.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor3.getText().toString().isEmpty()) {
                        double value = new Double(flavor3.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor4.getText().toString().isEmpty()) {
                        double value = new Double(flavor4.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor5.getText().toString().isEmpty()) {
                        double value = new Double(flavor5.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor6.getText().toString().isEmpty()) {
                        double value = new Double(flavor6.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor7.getText().toString().isEmpty()) {
                        double value = new Double(flavor7.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor8.getText().toString().isEmpty()) {
                        double value = new Double(flavor8.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor9.getText().toString().isEmpty()) {
                        double value = new Double(flavor9.getText().toString());
                        CC.setFlavor(value);
                    }if(!flavor10.getText().toString().isEmpty()) {
                        double value = new Double(flavor10.getText().toString());
                        CC.setFlavor(value);
                    }
                } catch (NumberFormatException e) {
                    // A field that holds only "." or "-" is no number, so nothing is calculated.
                    Toast.makeText(Classic.this, "please fill the necessary fields", Toast.LENGTH_LONG).show();
                    // Setters for fields before the one that failed to parse have already run in
                    // this press. Calling reset before returning keeps this path in line with the
                    // other two outcomes, which also end in reset.
                    CC.reset();
                    return;
                }

                // A false result takes the same toast-and-reset path as a parse failure. Only a
                // true result reaches setFinal, which calls reset itself.
                boolean calculationDone=CC.calculateAll();
                if(calculationDone){
                    setFinal();
                }else{
                    Toast.makeText(Classic.this,"please fill the necessary fields",Toast.LENGTH_LONG).show();
                    CC.reset();
                }

            }});
    }

    /**
     * Reads the ml results, checks that their rounded sum fits within the total amount, and then
     * either shows the warning or fills the ml and gram rows. reset is called at the end on both
     * branches, so the calculator's results are read only once. The getters must therefore run
     * before that final call.
     */
    public void setFinal(){
        double vg2=CC.getVG2();
        double pg2=CC.getPG2();
        double nic2=CC.getNicotineLevel2();
        ArrayList<Double> flavors2= CC.getFlavor2();
        // The pattern "0.#" rounds to at most one decimal place and drops a trailing ".0". The US
        // symbols make the decimal separator '.' in every locale, which Double.parseDouble below
        // needs; a ',' separator would make it throw.
        DecimalFormat df =new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

        double addFlavors=0;
        // The flavors are added up unrounded and the sum is rounded once in the check below; each
        // flavor is not rounded on its own there.
        for(double d: flavors2){addFlavors=addFlavors+d;}

        // The check uses the same one-decimal values the user sees. DecimalFormat's default
        // rounding is HALF_EVEN. Example: total 10, vg2 6.96 gives "7" and pg2 3.04 gives "3",
        // with no nicotine or flavor, so the sum is 10 and the results show. If pg2 were 3.06 it
        // would give "3.1", the sum would be 10.1, and only the warning shows.
        if(CC.getTotalAmount()<(Double.parseDouble(df.format(vg2))+Double.parseDouble(df.format(pg2))+
                Double.parseDouble(df.format(nic2))+Double.parseDouble(df.format(addFlavors)))){
            warning.setVisibility(View.VISIBLE);
        }else{
            mlAndGrams.setVisibility(View.VISIBLE);
            // VG, PG and nicotine rows are shown only when their value is above zero. Flavor rows
            // below are shown for every entry in the list, zero or not.
            if(vg2>0){finalLayoutVG.setVisibility(View.VISIBLE);
                // The grams figure is the ml figure times a fixed factor: 1.26 for VG and 1.038
                // for PG, nicotine and flavors. For example, 10 ml of VG shows as 12.6 g, and 10
                // ml of PG shows as 10.4 g (10.38 rounded).
                textVGgrams.setText(df.format(vg2*1.26)); textVGml.setText(df.format(vg2));
            }if(pg2>0){finalLayoutPG.setVisibility(View.VISIBLE);
                textPGgrams.setText(df.format(pg2*1.038)); textPGml.setText(df.format(pg2));
            }if(nic2>0){finalLayoutNicotine.setVisibility(View.VISIBLE);
                textNicgrams.setText(df.format(nic2*1.038)); textNicml.setText(df.format(nic2));
            }
            // Needs at most ten flavor results, because the three view lists hold ten entries
            // each; an eleventh would throw IndexOutOfBoundsException. Row n shows list entry n,
            // so rows follow the order of the list that getFlavor2 returns.
            for(int n=0;n<flavors2.size();n++){
                finalFlavorLayout.get(n).setVisibility(View.VISIBLE);
                double flavor2OfArrayList=flavors2.get(n);
                // Each flavor value is rounded again just for display, separately from the summed
                // value used in the check above.
                finalFlavorListGrams.get(n).setText(df.format(flavor2OfArrayList*1.038));
                finalFlavorList.get(n).setText(df.format(flavor2OfArrayList));
            }
        }CC.reset();
    }

    /**
     * The flavor rows behave as a stack. Plus N opens row N+1 and hides both plus N and minus N,
     * so only the newest row can be removed. INVISIBLE, unlike GONE, keeps the hidden buttons'
     * space in the layout.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // Row 1 has no minus button, so opening row 2 only needs to hide plus1.
            case R.id.CbuttonPlus1ID:
                layout2.setVisibility(View.VISIBLE);
                plus1.setVisibility(View.INVISIBLE);
                break;
            // The text is cleared before the row is hidden because the calculate handler still
            // reads hidden fields. Without this, a removed flavor would still go into the mix.
            // Closing row 2 brings back plus1, so row 2 can be opened again.
            case R.id.CbuttonMinus2ID:
                flavor2.setText(null);
                layout2.setVisibility(View.GONE);
                plus1.setVisibility(View.VISIBLE);
                break;
            // From row 3 onward, the previous row's minus button is hidden too, so rows can only
            // be removed from the end, keeping plus and minus visibility in step.
            case R.id.CbuttonPlus2ID:
                layout3.setVisibility(View.VISIBLE);
                plus2.setVisibility(View.INVISIBLE);
                minus2.setVisibility(View.INVISIBLE);
                break;
            // This restores both buttons that plus2 hid, so row 2 becomes the newest row again.
            // The cases below repeat the same pattern up to row 10.
            case R.id.CbuttonMinus3ID:
                flavor3.setText(null);
                layout3.setVisibility(View.GONE);
                plus2.setVisibility(View.VISIBLE);
                minus2.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus3ID:
                layout4.setVisibility(View.VISIBLE);
                plus3.setVisibility(View.INVISIBLE);
                minus3.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus4ID:
                flavor4.setText(null);
                layout4.setVisibility(View.GONE);
                plus3.setVisibility(View.VISIBLE);
                minus3.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus4ID:
                layout5.setVisibility(View.VISIBLE);
                plus4.setVisibility(View.INVISIBLE);
                minus4.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus5ID:
                flavor5.setText(null);
                layout5.setVisibility(View.GONE);
                plus4.setVisibility(View.VISIBLE);
                minus4.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus5ID:
                layout6.setVisibility(View.VISIBLE);
                plus5.setVisibility(View.INVISIBLE);
                minus5.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus6ID:
                flavor6.setText(null);
                layout6.setVisibility(View.GONE);
                plus5.setVisibility(View.VISIBLE);
                minus5.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus6ID:
                layout7.setVisibility(View.VISIBLE);
                plus6.setVisibility(View.INVISIBLE);
                minus6.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus7ID:
                flavor7.setText(null);
                layout7.setVisibility(View.GONE);
                plus6.setVisibility(View.VISIBLE);
                minus6.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus7ID:
                layout8.setVisibility(View.VISIBLE);
                plus7.setVisibility(View.INVISIBLE);
                minus7.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus8ID:
                flavor8.setText(null);
                layout8.setVisibility(View.GONE);
                plus7.setVisibility(View.VISIBLE);
                minus7.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus8ID:
                layout9.setVisibility(View.VISIBLE);
                plus8.setVisibility(View.INVISIBLE);
                minus8.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus9ID:
                flavor9.setText(null);
                layout9.setVisibility(View.GONE);
                plus8.setVisibility(View.VISIBLE);
                minus8.setVisibility(View.VISIBLE);
                break;
            case R.id.CbuttonPlus9ID:
                layout10.setVisibility(View.VISIBLE);
                plus9.setVisibility(View.INVISIBLE);
                minus9.setVisibility(View.INVISIBLE);
                break;
            case R.id.CbuttonMinus10ID:
                flavor10.setText(null);
                layout10.setVisibility(View.GONE);
                plus9.setVisibility(View.VISIBLE);
                minus9.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
