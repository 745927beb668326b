package ch.bfh.algo.test.graph;

import junit.framework.TestCase;

/**
 * Extends TestCase, so JUnit 3 runs any public void test* method added here.
 */
public class GraphTest extends TestCase{

}
