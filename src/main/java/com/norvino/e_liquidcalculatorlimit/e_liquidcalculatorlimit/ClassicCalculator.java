package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import java.util.ArrayList;

/**
 * This class mix e-liquid
 */
public class ClassicCalculator {
    private ArrayList<Double> Flavor;
    private double totalAmount;
    private double VG;
    private double nicotineLevel;
    private double strengthOfNicotine;
    private double VG2;
    private double PG2;
    private double nicotineLevel2;
    private ArrayList<Double> Flavor2;

    public ClassicCalculator(){
        this.Flavor = new ArrayList<Double>();
        this.totalAmount = 0;
        this.VG = 0;
        this.nicotineLevel = 0;
        this.strengthOfNicotine = 0;
        this.VG2 = 0;
        this.PG2 = 0;
        this.nicotineLevel2 = 0;
        this.Flavor2 = new ArrayList<Double>();
    }

    /**
     * This function reset Calculator
     */
    public void reset(){
        this.Flavor = new ArrayList<Double>();
        this.totalAmount = 0;
        this.VG = 0;
        this.nicotineLevel = 0;
        this.strengthOfNicotine = 0;
        this.VG2 = 0;
        this.PG2 = 0;
        this.nicotineLevel2 = 0;
        this.Flavor2 = new ArrayList<Double>();
    }

    /**
     * This function find prepare flavor, nicotine, PG and VG
     * Formula c1*v1 = c2*v2
     * c1 - strength of liquid
     * v1 - volume of liquid
     * c2 - strength of e-liquid (nicotine)
     * v2 - volume of e-liquid (nicotine)
     */
    public boolean calculateAll(){
        // A total of zero or below computes nothing.
        if(totalAmount > 0){
            // Special case for total amount > 0, nicotine > 0 and strenght of nicotine eq 0
            if(this.nicotineLevel > 0){
                // Nicotine level and base strength must be both zero or both positive. A mismatch
                // returns false before any result field changes.
                if(this.strengthOfNicotine == 0){
                    return false;
                }
            }
            // Special case for total amount > 0, nicotine eq 0 and strenght of nicotine > 0
            if(this.nicotineLevel == 0){
                if(this.strengthOfNicotine > 0){
                    return false;
                }
            }

            // Results of an earlier run start again from zero, so they don't carry into this one.
            this.VG2 = 0;
            this.nicotineLevel2 = 0;
            this.Flavor2 = new ArrayList<Double>();

            // Normal case for total amount > 0, nicotine > 0 and strenght of nicotine > 0
            if(this.nicotineLevel > 0){
                if(this.strengthOfNicotine > 0){
                    // From c1*v1 = c2*v2. For example, 100 ml at 3 mg/ml from an 18 mg/ml base
                    // gives 300/18 = 16.67 ml of base.
                    this.nicotineLevel2 = (this.totalAmount * this.nicotineLevel)/this.strengthOfNicotine;
                }
            }

            // Find VG2 ml
            if(this.VG > 0){
                // VG is a percentage of the total, so 100 ml at 70 gives 70 ml.
                this.VG2 = (this.totalAmount / 100) * this.VG;
            }

            double countAllZapach = 0;
            if(!this.Flavor.isEmpty()){
                for(double item:this.Flavor) {
                    // Each flavor is a percentage of the total. Its ml value is appended in
                    // setFlavor order.
                    this.Flavor2.add((this.totalAmount / 100) * item);
                    countAllZapach += (this.totalAmount / 100) * item;
                }
            }

            // PG fills whatever volume is left after VG, nicotine base and flavors. It goes
            // negative when those exceed the total, and getPG2 then reports 0.
            this.PG2 = this.totalAmount - this.VG2 - this.nicotineLevel2 - countAllZapach;
            return true;
        }else{
            return false;
        }
    }

    public double getVG2() {
        if(this.VG2 >= 0){
            // Truncates to two decimals, so 16.666 gives 16.66.
            return Math.floor(this.VG2 * 100) / 100;
        }else{
            return 0;
        }

    }

    public double getNicotineLevel2() {
        if(this.nicotineLevel2 >= 0){
            return Math.floor(this.nicotineLevel2 * 100) / 100;
        }else{
            return 0;
        }
    }

    public double getPG2() {
        if(this.PG2 >= 0){
            return Math.floor(this.PG2 * 100) / 100;
        }else{
            return 0;
        }
    }

    public ArrayList<Double> getFlavor2() {
        return Flavor2;
    }

    /**
     * Adds another flavor instead of replacing one, and only reset clears the list.
     */
    public void setFlavor(double flavor) {
        double temp = Math.floor(flavor * 100) / 100;
        this.Flavor.add(temp);
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVG(double VG) {
        this.VG = VG;
    }

    public void setNicotineLevel(double nicotineLevel) {
        this.nicotineLevel = nicotineLevel;
    }

    public void setStrengthOfNicotine(double strengthOfNicotine) {
        this.strengthOfNicotine = strengthOfNicotine;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
