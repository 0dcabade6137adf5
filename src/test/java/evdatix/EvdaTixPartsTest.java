/*
 * Checks that MatBuild hands back two random square matrices per call and a fresh pair on every
 * call, and that a started then stopped TimerCheck reports its label with the measured time.
 */
package evdatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EvdaTixPartsTest {

    @Test
    void matBuildGivesANewRandomPairEachCall() {
        MatBuild mb = new MatBuild(4);
        ArrayList<double[][]> al = mb.getAandBMatrices();
        assertEquals(2, al.size());
        assertEquals(4, al.get(0).length);
        assertEquals(4, al.get(1)[3].length);
        // Two independent Gaussian draws matching in every entry is practically impossible, so
        // unequal contents show A and B are filled separately.
        assertFalse(Arrays.deepEquals(al.get(0), al.get(1)));
        assertFalse(Arrays.deepEquals(al.get(0), mb.getAandBMatrices().get(0)));
    }

    @Test
    void timerReportsItsLabelAndTime() throws InterruptedException {
        TimerCheck timer = new TimerCheck("Test: ");
        timer.startTimer();
        // Sleeping 5 ms sets the lower bound asserted below.
        Thread.sleep(5);
        timer.stopTimer();
        assertEquals("Test:  elapsed time = " + timer.getTime() + " millisec", timer.retrieveTimerInfo());
        assertTrue(timer.getTime() >= 5);
    }
}
