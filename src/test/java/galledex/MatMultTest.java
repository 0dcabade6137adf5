/*
 * Multiplies one fixed 3x3 pair three ways, by triple loop, EJML and the MATLAB engine, checking
 * each against one expected product.
 */
package galledex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MatMultTest {

    private final double[][] matA = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
    private final double[][] matB = {{9, 8, 7}, {6, 5, 4}, {3, 2, 1}};
    /**
     * Worked entry: row 0 of matA times column 0 of matB gives 1*9 + 2*6 + 3*3 = 30.
     */
    private final double[][] matProd = {{30, 24, 18}, {84, 69, 54}, {138, 114, 90}};

    @Test
    void nominalMultipliesEachLoadedPairAfresh() {
        MatMultNominal mmn = new MatMultNominal(3);
        mmn.loadMatrices(matA, matB);
        assertArrayEquals(matProd, mmn.multMatrices());
        // Swapping the operands shows multMatrices recomputes from the newly loaded pair,
        // overwriting every cell of its reused output.
        mmn.loadMatrices(matB, matA);
        assertArrayEquals(new double[][] {{90, 114, 138}, {54, 69, 84}, {18, 24, 30}}, mmn.multMatrices());
    }

    @Test
    void ejmlMultiplies() {
        MatMultEJML ejmlMatrix = new MatMultEJML(3);
        ejmlMatrix.loadMatrices(matA, matB);
        assertArrayEquals(matProd, ejmlMatrix.multMatrices());
    }

    @Test
    void matlabEngineMultipliesThenStops() {
        MatMultMatlabEng mmm = new MatMultMatlabEng();
        mmm.loadMatrices(matA, matB);
        assertArrayEquals(matProd, mmm.getMatLabMatProd());
        mmm.stopMatlabEngine();
        // Once closed, the engine call fails inside getMatLabMatProd, which prints the error and
        // returns null.
        assertNull(mmm.getMatLabMatProd());
    }
}
