package evdatix;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import galledex.MatMultEJML;
import galledex.MatMultMatlabEng;
import galledex.MatMultNominal;

/**
 * Benchmarks three square matrix products on the same inputs and writes one row per run to
 * data.txt as "run, Matlab ms, EJML ms, conventional ms".
 */
public class EvdaTix {

    public static void main(String[] args) {

        // ================================ INITIALIZATION ================================
        FileWriter fw = null;                    // Needed to write test info to text file "data.txt".
        int matSize = 1000;                      // Matrix size. Matrix is presumed square.
        int numPrepRuns = 20;                    // Number of times used to run matrices through Matlab before testing
        int numTestRuns = 20;                    // Number of times to run each method.
        // Both coordinates must be below matSize, or the result lookups throw an index error.
        int mXTest = 314;                       // These two coordinates are used to show that
        int mYTest = 789;                       // the same element is derived by each method.
        ArrayList<double[][]> al = new ArrayList<>();  // General temp storage used to return
                                                       // two matrices A and B.
        MatBuild mb = new MatBuild(matSize);   // Builds matrices: double[][]. Can build matrices
                                               // using normally distributed random numbers,
                                               // linearly increasing values, linearly decreasing
                                               // values, or matrices with all values the same.
        TimerCheck timerMatlabPrep = new TimerCheck("Matlab Warm-up: ");
        TimerCheck timerMatlab = new TimerCheck("Matlab Matrix Multiplication: ");
        MatMultMatlabEng mmm = new MatMultMatlabEng(); // Uses Matlab method of multiplying matrices
        TimerCheck timerNom = new TimerCheck("Conventional Matrix Multiplication: ");
        MatMultNominal mmn = new MatMultNominal(matSize); // Uses "usual" method of multiplying matrices
        TimerCheck timerEJML = new TimerCheck("EJML Matrix Multiplication: ");
        MatMultEJML ejmlMatrix = new MatMultEJML(matSize); // Uses EJML library to multiply matrices

        String dividerLine = "------------------------------------------------------------\n"; // Divider between test runs
        int ctr = 1 ;
        String fileMsg = " ";

        try {  fw = new FileWriter("data.txt"); }
        catch (IOException e) { System.out.println("File IO Error: "+e); }

        al = mb.getAandBMatrices();    // Fill matrices A and B.
        double[][] matA = al.get(0);
        double[][] matB = al.get(1);

        // Prep Matlab engine. Run multiple matrices through engine.

        System.out.println("Prepping Matlab Engine ...\n");
        // Warm-up runs are timed but kept apart from the test runs. Their rows write 0 for the
        // EJML and conventional columns so every row keeps four columns.
        try {
            for (int i = 0; i < numPrepRuns; i++) {
                al = mb.getAandBMatrices();
                matA = al.get(0);
                matB = al.get(1);
                // Loading happens before the timer starts, so only the multiplication itself is
                // measured.
                mmm.loadMatrices(matA,matB);
                timerMatlabPrep.startTimer();
                // The product is discarded here because only the timing matters during warm-up.
                mmm.getMatLabMatProd();
                timerMatlabPrep.stopTimer();
                fileMsg = String.valueOf(ctr)+", "+String.valueOf(timerMatlabPrep.getTime())+", "+"0"+", "+"0"+"\n";
                fw.write(fileMsg);
                // ctr is shared with the test loop, so test rows continue the numbering: 21 to 40
                // with 20 warm-up runs.
                ctr++;
            }
        } catch (IOException e) { System.out.println("File-write error: "+e); }
        System.out.println("Prepping Complete.\n");


        for (int i=0; i < numTestRuns; i++) {

            System.out.println(dividerLine);

            // ============= Run a single set of matrices through each method ===============

            // =================================  Initialization ===========================

            al = mb.getAandBMatrices();      // Get a new pair of matrices A and B.
            matA = al.get(0);
            matB = al.get(1);

            // ====================================== NO. 1 Conventional Matrix Multiplication ==========================

            mmn.loadMatrices(matA,matB);
            timerNom.startTimer();
            double[][] matProdNom = mmn.multMatrices();
            timerNom.stopTimer();
            System.out.println(timerNom.retrieveTimerInfo());
            System.out.println("==> Conventional Matrix["+mXTest+"]["+mYTest+"] = "+matProdNom[mXTest][mYTest]);
            System.out.println("\n");

            // ====================================== NO. 2 EJML Matrix Multiplication ===================================
            // EJML algorithm via EJML libraries
            {
                ejmlMatrix.loadMatrices(matA, matB);
                timerEJML.startTimer();
                double[][] matProdEJML = ejmlMatrix.multMatrices();
                timerEJML.stopTimer();
                System.out.println(timerEJML.retrieveTimerInfo());
                System.out.println("==> EJML Matrix[" + mXTest + "][" + mYTest + "] = " + matProdEJML[mXTest][mYTest]);
                System.out.println("\n");
            }
            // ========================================= NO. 3 Matlab Engine Matrix Multiplication ==========================

            mmm.loadMatrices(matA,matB);
            timerMatlab.startTimer();
            double[][] matProdMatlab = mmm.getMatLabMatProd();
            timerMatlab.stopTimer();
            System.out.println(timerMatlab.retrieveTimerInfo());
            System.out.println("==> Matlab Matrix["+mXTest+"]["+mYTest+"] = "+matProdMatlab[mXTest][mYTest]);
            System.out.println("\n");

            // Record timing results of all methods in text file.
            String msg0 = String.valueOf(ctr);
            // The column order is Matlab, EJML, conventional, which is the reverse of the run
            // order above.
            String msg1 = String.valueOf(timerMatlab.getTime());
            String msg2 = String.valueOf(timerEJML.getTime());
            String msg3 = String.valueOf(timerNom.getTime());
            fileMsg = msg0+", "+msg1+", "+msg2+", "+msg3+"\n";
            ctr++;

            // A failed write loses only this run's row. The loop carries on.
            try {
                fw.write(fileMsg);
            } catch (IOException e) {
                System.out.println("IO Error: "+e);
            }

        } // end-for

        // The engine is stopped once, after every Matlab call has finished.
        mmm.stopMatlabEngine();
        try {
            // Closing flushes buffered rows. Without it data.txt may be left incomplete.
            fw.close();
        } catch (IOException e) {
            System.out.println("IO Error: "+e);
        }
    }
}
