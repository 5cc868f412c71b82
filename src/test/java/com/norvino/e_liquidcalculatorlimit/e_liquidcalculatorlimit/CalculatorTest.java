package com.norvino.e_liquidcalculatorlimit.e_liquidcalculatorlimit;

import org.junit.Test;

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
        assertEquals(0, calculator.getPG2(), 0);
    }

    @Test
    public void advancedRejectsAChoiceOutsideOneToFour()
    {
        AdvancedCalculator calculator = new AdvancedCalculator();
        calculator.setVG(30);
        calculator.setPercentVG(60);
        calculator.setChoice(5);
        assertFalse(calculator.calculate());
    }
}
