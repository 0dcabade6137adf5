package evdatix;

import java.util.ArrayList;
import java.util.Random;

public class MatBuild {


    /**
     * One generator per instance, so each call draws fresh values; the tests rely on A, B and
     * later pairs all differing.
     */
    private final Random rand = new Random();
    private final int matSize;

    /**
     *
     * @param matSize - Individual matrix dimension. Matrices are
     *                assumed to be square.
     */
    public MatBuild(int matSize) {

        this.matSize = matSize;

    }

    /**
     * Build a new pair of matrices A and B, filled with
     * normally distributed random numbers.
     *
     * @return {al} - Matrix A at index 0, matrix B at index 1.
     */
    public ArrayList<double[][]> getAandBMatrices() {
        ArrayList<double[][]> al = new ArrayList<>();
        al.add(buildRandomMatrix());
        // The second draw continues the same sequence, so B differs from A; callers depend on A
        // being at index 0 and B at index 1.
        al.add(buildRandomMatrix());
        return al;
    }

    /**
     * Private method that fills a new square matrix of size
     * matSize with normally distributed random numbers.
     */
    private double[][] buildRandomMatrix() {
        double[][] mat = new double[matSize][matSize];
        for (int i = 0; i < matSize; i++) {
            for (int j = 0; j < matSize; j++) {
                mat[i][j] = rand.nextGaussian();
            }
        }
        return mat;
    }
}
