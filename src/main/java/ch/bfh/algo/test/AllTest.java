/*
 * Groups the array and linked sequence test classes into one JUnit suite that can also be run from
 * the command line.
 */
package ch.bfh.algo.test;

import ch.bfh.algo.test.sequence.ArrayAllTest;
import ch.bfh.algo.test.sequence.LinkedAllTest;

import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Test suite for the sequence data structures.
 *
 */
 @RunWith(Suite.class)
 @Suite.SuiteClasses({ArrayAllTest.class, LinkedAllTest.class})
public class AllTest {
    
    public static void main(String[] args) {
        // Passes this suite's class name to the JUnit console runner, which runs both listed
        // classes and then exits the JVM with a status telling whether all tests passed.
        JUnitCore.main(AllTest.class.getName());
    }

}
