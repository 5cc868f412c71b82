/*
 * Tests the two calculator classes directly, without any screen: each test sets inputs through
 * setters, runs calculateAll or calculate, and then checks the boolean result and the getters. The
 * results tested are the PG floor, a second run from new values on the same object, and a rejected
 * Advanced choice.
 */
package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CalculatorTest
{
    @Test
    public void classicReportsANegativePgAsZero()
    {
        // 8 ml of VG and 3 ml of flavor leave -1 ml of PG in 10 ml.
        ClassicCalculator calculator = new ClassicCalculator();
        calculator.setTotalAmount(10);
        calculator.setVG(80);
        calculator.setFlavor(30);
        assertTrue(calculator.calculateAll());
        // The run still returns true although VG and flavor fill more than the total; only the
        // reported PG is held at 0.
        assertEquals(0, calculator.getPG2(), 0);
    }

    // A second calculateAll with new values, without reset(), keeps nothing of the first.
    @Test
    public void classicCalculatesAgainFromTheNewValues()
    {
        ClassicCalculator calculator = new ClassicCalculator();
        calculator.setTotalAmount(100);
        calculator.setVG(50);
        calculator.setNicotineLevel(6);
        calculator.setStrengthOfNicotine(20);
        calculator.setFlavor(5);
        assertTrue(calculator.calculateAll());
        calculator.setTotalAmount(50);
        calculator.setVG(0);
        calculator.setNicotineLevel(0);
        calculator.setStrengthOfNicotine(0);
        assertTrue(calculator.calculateAll());
        assertEquals(0, calculator.getVG2(), 0);
        // Flavor keeps its 5% from the first run: 5% of 50 = 2.5 ml, so PG is 50 - 0 - 0 - 2.5 =
        // 47.5, and the flavor list holds one entry, not the old 5 ml as well.
        assertEquals(47.5, calculator.getPG2(), 0);
        assertEquals(Collections.singletonList(2.5), calculator.getFlavor2());
    }

    @Test
    public void advancedRejectsAChoiceOutsideOneToFour()
    {
        AdvancedCalculator calculator = new AdvancedCalculator();
        calculator.setVG(30);
        calculator.setPercentVG(60);
        // With VG and its percent set, choice 5 alone makes calculate return false.
        calculator.setChoice(5);
        assertFalse(calculator.calculate());
    }
}
