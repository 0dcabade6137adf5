package galledex;

import com.mathworks.engine.MatlabEngine;

public class MatMultMatlabEng {


    private MatlabEngine eng;
    private double[][] matA;
    private double[][] matB;

    /**
     * Starts the MATLAB engine.
     */
    public MatMultMatlabEng() {
        try {
            // On a failed start the error is only printed and eng stays null, so later calls fail
            // inside their own catch blocks.
            eng = MatlabEngine.startMatlab();
        } catch (Exception e) {
            System.out.println("Matlab Engine Error: "+e);
        }
    }

    /**
     *  Load up two matrices. It is expected that matrices are
     *  square and of the same size.
     * @param matA - User passes one matrix
     * @param matB - User passes second matrix
     */
    public void loadMatrices(double[][] matA, double[][] matB) {
        // Arrays are kept by reference, so changes the caller makes before the multiply are seen.
        this.matA = matA;
        this.matB = matB;
    }

    /**
     * Multiply two matrices using the MATLAB engine.
     *
     * @return {matProd} - Matrix product, or null on an engine error.
     */
    public double[][] getMatLabMatProd() {
        double[][] matProd = null;
        try {
            // Any exception from the engine is printed and null is returned, so callers must check
            // for null.
            matProd = eng.feval("mtimes", matA, matB);
        } catch (Exception e) {
            System.out.println("Matlab Engine Error: "+e);
        }
        return matProd;
    }

    /**
     * Stops the MATLAB engine.
     */
    public void stopMatlabEngine() {
        try {
            eng.close();
        } catch (Exception e) {
            System.out.println("Matlab Engine Error: "+e);
        }
    }
}
