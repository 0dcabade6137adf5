package galledex;

public class MatMultNominal {


    private double[][] matA;
    private double[][] matB;

    private final double[][] matOut;
    private final int matSize;

    /**
     *
     * @param matSize - Individual matrix dimension. Matrices are
     *                assumed to be square.
     */
    public MatMultNominal(int matSize) {

        this.matSize = matSize;
        // Allocated once and overwritten by every multMatrices call, so an earlier returned
        // product changes unless the caller copies it.
        matOut = new double[matSize][matSize];

    }

    /**
     *  Load up two matrices. It is expected that matrices are
     *  square and of size matSize.
     * @param matA - User passes one matrix
     * @param matB - User passes second matrix
     */
    public void loadMatrices(double[][] matA, double[][] matB) {
        this.matA = matA;
        this.matB = matB;
    }

    /**
     * Multiply two matrices the usual way: a triple loop.
     *
     * @return {matOut} - Matrix product.
     */
    public double[][] multMatrices() {
        // Bounds come from matSize, not the arrays; smaller inputs throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < matSize; i++) {
            for (int j = 0; j < matSize; j++) {
                // Reset per cell; e.g. row {1,2,3} times column {9,6,3} gives 9+12+9 = 30.
                double sum = 0;
                for (int k = 0; k < matSize; k++) {
                    sum += matA[i][k] * matB[k][j];
                }
                matOut[i][j] = sum;
            }
        }
        return matOut;
    }
}
