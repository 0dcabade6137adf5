package galledex;

import org.ejml.simple.SimpleMatrix;

/**
 * Multiplies square matrices with EJML SimpleMatrix and copies the product back to a double[][].
 */
public class MatMultEJML {


    private SimpleMatrix ejmlMatA;
    private SimpleMatrix ejmlMatB;
    private SimpleMatrix ejmlMatProd;

    private final double[][] matOut;
    private final int matSize;

    /**
     *
     * @param matSize - Individual matrix dimension. Matrices are
     *                assumed to be square.
     */
    public MatMultEJML(int matSize) {

        this.matSize = matSize;
        // The output array is allocated once and reused. Each multMatrices call overwrites the
        // array that earlier calls returned.
        matOut = new double[matSize][matSize];

    }

    /**
     *  Load up two matrices. It is expected that matrices are
     *  square and of size matSize.
     * @param matA - User passes one matrix
     * @param matB - User passes second matrix
     */
    public void loadMatrices(double[][] matA, double[][] matB) {
        ejmlMatA = new SimpleMatrix(matA);
        ejmlMatB = new SimpleMatrix(matB);
    }

    /**
     * Multiply two matrices using the EJML library.
     *
     * @return {matOut} - Matrix product.
     */
    public double[][] multMatrices() {
        ejmlMatProd = ejmlMatA.mult(ejmlMatB);
        // The copy assumes a matSize by matSize product. A smaller one throws, and a larger one is
        // cut off.
        for (int i = 0; i < matSize; i++) {
            for (int j = 0; j < matSize; j++) {
                matOut[i][j] = ejmlMatProd.get(i,j);
            }
        }
        return matOut;
    }
}
