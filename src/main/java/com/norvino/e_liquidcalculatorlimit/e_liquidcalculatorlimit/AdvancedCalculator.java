/*
 * Works out a full e-liquid recipe from one known quantity plus percentages. The caller fills the
 * inputs through the setters, picks with setChoice which quantity is known, calls calculate, and
 * then reads the VG, PG, nicotine and per-flavor amounts. Each branch first finds the total batch
 * size amount2 from the known quantity and its share. It then scales nicotine and flavors from
 * that total and gives the remainder to the other base. reset clears inputs and results between
 * recipes, but not choice.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import java.util.ArrayList;

public class AdvancedCalculator
{
    private double VG = 0;
    private double PG = 0;
    /**
     * nicotineAmount divided by nicotineStrength, times 100, gives the nicotine base's share of
     * the batch in percent; for example, 6 and 100 give 6%.
     */
    private double nicotineAmount = 0;
    private double flavor = 0;
    private double nicotineStrength = 0;
    /**
     * Fields ending in 2 hold results, and amount2 is the total batch size they are all derived
     * from.
     */
    private double VG2 = 0;
    private double PG2 = 0;
    private double nicotine2 = 0;
    private double amount2 =0;
    private double percentVG = 0;
    private double nicLimit = 0;
    private double percentFlavor = 0;
    private double totalFlavorAmount = 0;
    /**
     * Values 1 to 4 select a branch in calculate; any other value makes it return false.
     */
    private int choice;
    private ArrayList<Double> flavors = new ArrayList<>();
    private ArrayList<Double> flavors2 = new ArrayList<>();

    public boolean calculate()
    {
        //switches method based on choice
        switch(choice)
        {
            case 1:
                return missingVG();
            case 2:
                return missingPG();
            case 3:
                return missingNicotine();
            case 4:
                return missingFlavor();
            default:
                return false;
        }
    }

    private boolean missingVG()
    {
        //calculates recipe based on a given VG percentage

        if (percentVG == 0)
            return false;

        // Example: VG 30 at percentVG 60 gives a batch of 30 / 60 * 100 = 50.
        amount2 = (VG/percentVG) * 100;

        double percent=0;

        if (nicotineAmount != 0 && nicotineStrength !=0)
        {
            // With a batch of 50, nicotineAmount 6 and nicotineStrength 100, this gives 50 * 6 /
            // 100 = 3.
            nicotine2 = (amount2 * nicotineAmount)/nicotineStrength;
            percent = (nicotineAmount / nicotineStrength) * 100;
        }

        else
            nicotine2 = 0;

        //Adds flavor percentage to overall percentage
        for (double i : flavors)
            percent += i;

        //Adds flavor amount
        setAllFlavors();

        VG2 = VG;
        // PG fills whatever VG, nicotine and flavors leave, so it goes negative when their shares
        // pass 100%.
        PG2 = amount2 - VG2 - nicotine2 - totalFlavorAmount;

        // The result fields are already filled even when this returns false.
        return !(percentVG + percent > 100);
    }

    private boolean missingPG()
    {
        //calculates recipe based on a given PG percentage

        if (percentVG >= 100)
            return false;

        double percent=0;

        if (nicotineAmount > 0 && nicotineStrength > 0)
            percent = (nicotineAmount / nicotineStrength) * 100;
        else
            percent = 0;


        for (double i : flavors)
            percent += i;

        // PG needs a share of its own, so the others must leave some of the 100%.
        if (percentVG + percent >= 100)
            return false;

        // PG's share is what VG, nicotine and flavors leave; for example, PG 10 with percentVG 60
        // and 20% other gives 10 / 20 * 100 = 50.
        amount2 = (PG / (100 - percent - percentVG)) * 100;

        if (nicotineAmount > 0 && nicotineStrength > 0)
            nicotine2 = (amount2 * nicotineAmount)/nicotineStrength;
        else
            nicotine2 = 0;

        //Adds flavor amount
        setAllFlavors();

        PG2 = PG;
        VG2 = amount2 - PG2 - nicotine2 - totalFlavorAmount;

        return true;
    }

    private boolean missingNicotine()
    {
        //calculates recipe based on a given Nicotine amount

        if (nicotineAmount == 0 || nicotineStrength == 0)
            return false;

        double percent = (nicotineAmount / nicotineStrength) * 100;

        for (double d : flavors)
            percent += d;

        if (percentVG + percent > 100)
            return false;

        // Equals nicLimit * nicotineStrength / nicotineAmount; for example, a limit of 5 at 6 over
        // 100 gives a batch of about 83.33, of which 6% is 5.
        amount2 = (nicLimit/((nicotineAmount/nicotineStrength) * 100)) * 100;

        VG2 = (amount2/100) * percentVG;

        setAllFlavors();

        nicotine2 = nicLimit;
        PG2 = amount2 - VG2 - nicLimit - totalFlavorAmount;

        return true;
    }

    private boolean missingFlavor()
    {
        //calculates recipe based on a given flavor amount

        if (percentVG>=100)
            return false;

        // At least one flavor percentage must have been added through setFlavors, and the one at
        // hand (setPercentFlavor) must not be zero.
        if (flavors.isEmpty() || percentFlavor == 0)
            return false;

        double percent=0;

        if (nicotineAmount > 0 && nicotineStrength > 0)
            percent = (nicotineAmount / nicotineStrength) * 100;
        else
            percent = 0;

        for (double i : flavors)
            percent += i;

        if (percentVG + percent > 100)
            return false;

        // Example: flavor 4 at percentFlavor 8 gives a batch of 4 / 8 * 100 = 50.
        amount2 = (flavor / (percentFlavor)) * 100;

        if (nicotineAmount > 0 && nicotineStrength > 0)
            nicotine2 = (amount2 * nicotineAmount)/nicotineStrength;
        else
            nicotine2 = 0;

        setAllFlavors();

        VG2 = (amount2/100) * percentVG;
        PG2 = amount2 - VG2 - nicotine2 - totalFlavorAmount;

        return true;
    }

    private void setAllFlavors()
    {
        double temp;
        double temp2;

        for (Double d : flavors)
        {
            temp = (amount2 / 100) * d;
            temp2 = temp * 100;
            // Truncates down to two decimals; for example, a batch of 33 at 3.3% gives 1.089, then
            // 108.9, then 1.08.
            temp = Math.floor(temp2) / 100;
            flavors2.add(temp);
            // flavors2 and totalFlavorAmount only grow here, so a second calculate without reset
            // adds to the first one's flavors.
            totalFlavorAmount = totalFlavorAmount + temp;
        }
    }

    public void setNicotineStrength(double d){this.nicotineStrength = d;}

    public void setVG(double d){this.VG = d;}

    public void setPG(double d){this.PG = d;}

    public void setNicotine(double d){this.nicotineAmount = d;}

    public void setFlavor(double d){this.flavor = d;}

    public void setChoice(int i) {this.choice = i;}

    public void setPercentVG(double d){this.percentVG = d;}

    public void setNicLimit(double d){this.nicLimit = d;}

    public void setPercentFlavor(double d) {this.percentFlavor = d;}

    public void setFlavors(double d){this.flavors.add(d);}

    /**
     * Getters truncate toward negative infinity at two decimals, so 1.239 reads as 1.23.
     */
    public double getVG2(){return Math.floor(VG2*100)/100;}

    public double getPG2(){return Math.floor(PG2*100)/100;}

    public double getNicotine2(){
        return Math.floor(nicotine2*100)/100;
    }

    public ArrayList<Double> getFlavors2(){ return flavors2;}

    /*
        Resets value after making a calculation (Makes it possible to calculate new recipe)
     */
    public void reset()
    {
        // choice is left as it was, so the next calculate uses the same branch unless setChoice is
        // called again.
        VG = 0;
        PG = 0;
        nicotineAmount = 0;
        flavor = 0;
        nicotineStrength = 0;
        VG2 = 0;
        PG2 = 0;
        nicotine2 = 0;
        amount2 = 0;
        percentVG = 0;
        nicLimit = 0;
        percentFlavor = 0;
        totalFlavorAmount =0;
        flavors = new ArrayList<>();
        flavors2 = new ArrayList<>();
    }
}
