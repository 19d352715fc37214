package com.selvivo.util.contract;

/**
 * code-level enforcement of "design by contract" similar to Eiffel.
 */
public class Contract {

    //Static variables to allow for easy turn on and off.
    /**
     * process the require tests.
     */
    public static final boolean REQUIRE = true;
    /**
     * process the ensure tests
     */
    public static final boolean ENSURE = true;
    /**
     * process the check tests.
     */
    public static final boolean CHECK = true;



    /**
     * A method that asserts that the requirements of a method - the calling method.
     *
     * @param expr an evaluated expresion required for the calling method to succeed.
     * @exception ProgrammerError means that the method that failed on the require is at fault.
     */
    public static void require(boolean expr) throws ProgrammerError {
        // REQUIRE is a compile-time constant, so setting it to false lets the compiler drop the
        // test. The argument expression is still evaluated at the call site.
        if (REQUIRE) {
            if (!expr) {
                throw new ProgrammerError("REQUIRE");
            }
        }
    }

    /**
     * Same as require(boolean), with the message appended to the "REQUIRE: " prefix.
     */
    public static void require(boolean expr, String msg) throws ProgrammerError {
        if (REQUIRE) {
            if (!expr) {
                throw new ProgrammerError("REQUIRE: " + msg);
            }
        }
    }

    /**
     * A method that asserts that a post condition of whatever method that called this method is correct.
     *
     * @param expr a evaluated expression that will be true if the post condition holds.
     * @exception ProgrammerError means that the method that failed on the ensure is at fault.
     */
    public static void ensure(boolean expr) throws ProgrammerError {
        // Checked against ENSURE, so post-conditions can be turned off separately from
        // requirements.
        if (ENSURE) {
            if (!expr) {
                throw new ProgrammerError("ENSURE");
            }
        }
    }

    public static void ensure(boolean expr, String msg) throws ProgrammerError {
        if (ENSURE) {
            if (!expr) {
                throw new ProgrammerError("ENSURE:" + msg);
            }
        }
    }

    /**
     * A method that asserts if a program/method is giving the correct control by checking to see if the code executes
     * the path that the developer is expecting.
     * @param expr an evaluated expression that will be true if the correct path is being taken by
     * the code I.E. Used for things like assert(here != there, "they are the same");
     * @exception ProgrammerError means that the method that failed on the check is at fault.
     */
    public static void check(boolean expr) throws ProgrammerError {
        // Checked against CHECK, independently of the REQUIRE and ENSURE flags.
        if (CHECK) {
            if (!expr) {
                throw new ProgrammerError("CHECK");
            }
        }
    }

    public static void check(boolean expr, String msg) throws ProgrammerError {
        if (CHECK) {
            if (!expr) {
                throw new ProgrammerError("CHECK: " + msg);
            }
        }
    }


    /**
     * The class is private, so callers outside Contract can only catch this error as a
     * RuntimeException. Being unchecked, it needs no handling in callers' throws clauses.
     */
    private static class ProgrammerError extends RuntimeException {
        protected ProgrammerError() {
            super();
        }

        protected ProgrammerError(String s) {
            super(s);
        }
    }
}
