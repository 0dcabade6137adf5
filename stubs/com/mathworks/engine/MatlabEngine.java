// Stand-in for MATLAB's Java engine (com.mathworks.engine.MatlabEngine), which ships only inside a
// MATLAB installation. It holds just the members that galledex.MatMultMatlabEng calls, and computes
// "mtimes" for real through EJML; any other function, or a call after close, is refused.
package com.mathworks.engine;

import org.ejml.simple.SimpleMatrix;

public class MatlabEngine {

    private boolean closed;

    /**
     * Starts the stand-in engine.
     *
     * @return {MatlabEngine} - A new engine.
     */
    public static MatlabEngine startMatlab() {
        return new MatlabEngine();
    }

    /**
     * Evaluates a function on the arguments; only "mtimes" of two double[][] is done.
     *
     * @param func - Function name
     * @param args - Function arguments
     * @return {T} - The function's result.
     */
    @SuppressWarnings("unchecked")
    public <T> T feval(String func, Object... args) {
        if (closed) {
            throw new IllegalStateException("MATLAB engine is closed");
        }
        // Only mtimes works here; the real engine runs any MATLAB function.
        if (!func.equals("mtimes")) {
            throw new IllegalArgumentException("Undefined function '" + func + "'");
        }
        SimpleMatrix prod = new SimpleMatrix((double[][]) args[0]).mult(new SimpleMatrix((double[][]) args[1]));
        return (T) prod.toArray2();
    }

    /**
     * Closes the engine; later calls are refused.
     */
    public void close() {
        closed = true;
    }
}
