/*
 * Builds small sample forests and binary forests, restructures them and prints them as indented
 * text, two spaces per depth level. initForest inserts every node as a root, links them into
 * trees, then moves A's children under M. ex1 prints that forest, hangs all roots under one new
 * root and prints it again. Binary forests are printed in order by recursion, one block per root.
 */
package ch.bfh.algo.example;

import ch.bfh.algo.BinaryForest;
import ch.bfh.algo.Forest;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.forest.DefaultBinaryForest;
import ch.bfh.algo.forest.DefaultForest;
import ch.bfh.algo.sequence.LinkedSequence;

public class TreeExample {
	/**
	 * Returns two spaces per level, so x = 3 gives six spaces and x = 0 gives an empty string.
	 */
	private static String createXSpaces(int x) {
		String s = "";
		for (int i=0; i<x;i++) {
			s += "  ";
		}
		return s;
	}
	public static void displayForest(Forest<String> f) {
		// s is an explicit stack of nodes and depthList a parallel stack of their depths; both are
		// pushed and popped together so each popped node is paired with its own depth.
		Sequence<Position<String>> s = new LinkedSequence<Position<String>>();
		Sequence<Integer> depthList = new LinkedSequence<Integer>();
		
		int depth=0;
		for (Position<String> root: f.roots()) {
			depth=0;
			s.add(root);
			depthList.add(depth);
			while (s.isEmpty()==false) {
				// Popping from the end gives a depth-first walk: each node prints before its
				// subtree, but children pushed as C, D come off as D, C, so siblings print in
				// reverse order.
				Position<String> tmpNode = s.delete(s.last());
				depth = depthList.delete(depthList.last());
				System.out.println(createXSpaces(depth)+tmpNode.element());

				for (Position<String> child: f.children(tmpNode)) {
					s.add(child);
					depthList.add(depth+1);
				}
			}
		}
	}

	public static void branchAllRoots(Forest<String> f, String root) {
		// The new node is itself a root right after insert, so it must be skipped below or it
		// would be linked under itself.
		Position<String> newRoot = f.insert(root);
		for(Position<String> oldRoot : f.roots()) {
			if (oldRoot != newRoot) f.link(newRoot, oldRoot);
		}		
	}
	
	/**
	 * Each child of p1 is cut and then linked under p2, which leaves p1 with no children.
	 */
	public static void transferChildren(Forest<String> f, Position<String> p1, Position<String> p2) {
		for(Position<String> child : f.children(p1)) {
			f.cut(child);
			f.link(p2, child);
		}
	}
	
	public static Forest<String> initForest() {
		Forest<String> f = new DefaultForest<String>();
		
		Position<String> pA = f.insert("A");
		Position<String> pB = f.insert("B");
		Position<String> pC = f.insert("C");
		Position<String> pD = f.insert("D");
		Position<String> pE = f.insert("E");
		Position<String> pF = f.insert("F");
		Position<String> pG = f.insert("G");
		Position<String> pH = f.insert("H");
		Position<String> pI = f.insert("I");
		Position<String> pJ = f.insert("J");
		Position<String> pK = f.insert("K");
		Position<String> pL = f.insert("L");
		Position<String> pM = f.insert("M");

		// After these links the roots are A, B and K; the call below then moves C and D, with D's
		// subtree, under M.
		f.link(pA, pC);
		f.link(pA, pD);
		f.link(pD, pE);
		f.link(pD, pF);
		f.link(pD, pG);

		f.link(pB, pH);
		f.link(pB, pI);
		f.link(pB, pJ);

		f.link(pK, pL);

		f.link(pL, pM);

		// A keeps no children here, so in ex1 it prints as a leaf.
		transferChildren(f,pA,pM);
		
		return f;
	}
	
	static void displayRecBinaryForest(BinaryForest<String> f, Position<String>p, int depth) {
		// In-order: left subtree first, then this node, then the right subtree, each one level
		// deeper; a missing child is skipped.
		if (f.childLeft(p)!=null) displayRecBinaryForest(f,f.childLeft(p), depth+1);
		System.out.println(createXSpaces(depth)+p.element());
		if (f.childRight(p)!=null) displayRecBinaryForest(f,f.childRight(p), depth+1);
	}
	public static void displayBinaryForest(BinaryForest<String> f) {
		System.out.println("--------");
		for(Position<String> root: f.roots()) {
			displayRecBinaryForest(f,root,0);
			System.out.println("--------");
		}
	}

	public static BinaryForest<String> initBinaryForest() {
		BinaryForest<String> f = new DefaultBinaryForest<String>();
		
		Position<String> pA = f.insert("A");
		Position<String> pB = f.insert("B");
		Position<String> pC = f.insert("C");
		Position<String> pD = f.insert("D");
		Position<String> pE = f.insert("E");
		Position<String> pF = f.insert("F");
		Position<String> pG = f.insert("G");
		Position<String> pH = f.insert("H");
		Position<String> pI = f.insert("I");
		Position<String> pJ = f.insert("J");
		Position<String> pK = f.insert("K");
		Position<String> pL = f.insert("L");
		// M is never linked, so it stays a one-node root next to the trees rooted at A and J.
		f.insert("M");

		f.linkLeft(pA, pB); f.linkRight(pA, pC);
		f.linkLeft(pB, pD); f.linkRight(pB, pE);
		
		f.linkLeft(pC, pF); f.linkRight(pC, pG);
		
		f.linkRight(pG, pH);
		f.linkRight(pH, pI);
		
		f.linkLeft(pJ,pK); f.linkRight(pJ, pL);
		
		return f;
	}

	public static void ex1() {
		Forest<String> forest = initForest();
		TreeExample.displayForest(forest);
		TreeExample.branchAllRoots(forest, "Root");
		TreeExample.displayForest(forest);
	}
	
	public static void ex2() {
		BinaryForest<String> forest = initBinaryForest();
		TreeExample.displayBinaryForest(forest);
	}
	
	public static void main(String[] args) {
		System.out.println("***************");
		System.out.println("Example of use of a Tree (it is a Forest indeed).");
		System.out.println("");
		TreeExample.ex1();
		System.out.println("***************");
		System.out.println("Example of use of a Binary Tree.");
		System.out.println("");
		TreeExample.ex2();
		System.out.println("");
		System.out.println("***************");
	}
}
