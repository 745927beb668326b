package ch.bfh.algo.example;

import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.sequence.ArraySequence;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.List;

public class SequencesSortExamples {

	/**
	 * Example sorting using Bubble Sort. Complexity of O(n^2) for a List.
	 *
	 * bubbleSortArrayLike:
	 * We use only elements with a numerical ordering relationship.
	 * We sort the integer List.
	 */ 
	public static void bubbleSortArrayLike(List<Integer> list) {
		// After pass p the last p+1 elements are final. For [10,20,30,40,1], 1 moves left one step
		// per pass and needs 4 passes. There is no early exit. Strict > leaves equal elements in
		// order.
		int size = list.size();
		// size = array size
		for (int pass = 0; pass < size; pass++)
			// We can avoid to process the last elements as 
			// they are already in place (exchange).
			// The pass+1 last elements are in place after every iteration.
			for (int index = 0; index < size - (pass + 1); index++)
				// we compare the elements
				if (list.get(index) > list.get(index + 1)) {
					// exchange them if needed
					Integer tmp = list.get(index);    
					list.set(index, list.get(index + 1));
					list.set(index + 1, tmp);
				}
	}
		
	/**
	 * Repeats passes until one makes no swap. The empty check comes before first() and last() are
	 * used.
	 */
	public static void bubbleSortSequence(Sequence<Integer> seq) {
		if (seq.isEmpty())
			return;
		boolean unsorted = true;
		while (unsorted) {
			unsorted = false;
			Position<Integer> pos1 = seq.first();
			// Positions are compared by identity. Stopping at last() guarantees pos2 exists.
			while (pos1 != seq.last()) {
				Position<Integer> pos2 = seq.after(pos1);
				if (pos1.element() > pos2.element()) {
					// exchange elements
					Integer tmp = pos1.element();
					// Swaps elements, not positions, so pos2 is still the next position after the
					// swap.
					seq.replace(pos1, pos2.element());
					seq.replace(pos2, tmp);
					unsorted = true;
				}
				// After a swap the larger value moves on with pos2.
				pos1 = pos2;
			}
		}
	}

	public static void bubbleSortExamples() {
		System.out.println("Example Using Bubble Sort: O(n^2)");
		System.out.println("Creation of an Integer ArraySequence:");
		List<Integer> seq1 = new ArraySequence<Integer>();
		seq1.add(10);
		seq1.add(20);
		seq1.add(30);
		seq1.add(40);
		seq1.add(1);

		System.out.println(seq1);
		System.out.println("we use a standard (Java Collection Framework) algorithm");
		bubbleSortArrayLike(seq1);
		System.out.println("After Sort:");
		System.out.println(seq1);
		System.out.println("");
	}
	// we use Sequence whith an explicit structure 
	// the implementation is hidden and an array can be used as well
	private class MyString {
		Position<MyString> positionInList1;
		Position<MyString> positionInList2;
		
		String str;
		MyString(String s) {
			str = s;
		}
		
		public Position<MyString> getPositionInList1() {
			return positionInList1;
		}
		public void setPositionInList1(Position<MyString> newPositionInList1) {
			positionInList1 = newPositionInList1;
		}
		public Position<MyString> getPositionInList2() {
			return positionInList2;
		}
		public void setPositionInList2(Position<MyString> newPositionInList2) {
			positionInList2 = newPositionInList2;
		}
		@Override
		public String toString() {
			return str;
		}
	}
	
    /**
     * sequence1 needs at least 3 elements, and each must have its position in sequence2 set. Only
     * sequence2 changes. In the example L2 goes from 1,6,5,4,2,3 to 6,5,4.
     */
    public static void removeFirstThreeOfL1FromL2(Sequence<MyString> sequence1, Sequence<MyString> sequence2) {
		Position<MyString> pos = sequence1.first();
		for(int i=0;i<3;i++) {
			// for an array, access is direct
			// for a linked sequence, it is a O(1) operation as we use the position
			MyString s = sequence1.element(pos);
			sequence2.delete(s.getPositionInList2());
			pos = sequence1.after(pos);
		}
    }
    
	public void positionEfficiencyExample() {
		MyString s1 = new MyString("1");
		MyString s2 = new MyString("2");
		MyString s3 = new MyString("3");
		MyString s4 = new MyString("4");
		MyString s5 = new MyString("5");
		MyString s6 = new MyString("6");

		// we add elements to a first array-list
		Sequence<MyString> seq1 = new ArraySequence<MyString>();
		s1.setPositionInList1(seq1.insert(s1));
		s2.setPositionInList1(seq1.insert(s2));
		s3.setPositionInList1(seq1.insert(s3));
		s4.setPositionInList1(seq1.insert(s4));
		s5.setPositionInList1(seq1.insert(s5));
		s6.setPositionInList1(seq1.insert(s6));

		// same content, in a linked list, different order
		// we need to store the position for each element of the array
		Sequence<MyString> seq2 = new LinkedSequence<MyString>();
		s1.setPositionInList2(seq2.insert(s1));
		s6.setPositionInList2(seq2.insert(s6));
		s5.setPositionInList2(seq2.insert(s5));
		s4.setPositionInList2(seq2.insert(s4));
		s2.setPositionInList2(seq2.insert(s2));
		s3.setPositionInList2(seq2.insert(s3));

		System.out.println("----------------");
		System.out.println("Example for comparing two sequences: Remove elements from L1 in L2");
		System.out.println("Each removal is done in time O(1), which can not be done with other data structures in Java.");
		System.out.println("Start");
		System.out.println("L1=" + seq1);
		System.out.println("L2=" + seq2);
		
		removeFirstThreeOfL1FromL2(seq1,seq2);
		
		System.out.println("Result:");
		System.out.println("L1=" + seq1);
		System.out.println("L2=" + seq2);
		System.out.println("----------------");
	}

    /*
	 * Merging
	 */
	/**
	 * Merge operation: the smaller of the current elements of both sequences is
	 * copied into the result sequence, one after the other.
	 * Using the positions, we walk through both sequences independently.
	 * @param seq1 A first sorted sequence
	 * @param seq2 A second sorted sequence
	 * @param result The sequence receiving the merged elements (cleared first)
	 * @return result, containing the elements of seq1 and seq2 in ascending order
	 */
	public static Sequence<Integer> mergeUsingPositions(Sequence<Integer> seq1, Sequence<Integer> seq2, Sequence<Integer> result) {
		// mergeSort passes its own input as result after copying the halves out, so clearing loses
		// nothing.
		result.clear();
		Position<Integer> posSeq1 = seq1.first();
		Position<Integer> posSeq2 = seq2.first();
		// null marks an exhausted sequence. mergeSort always passes two non-empty halves.
		while ( (posSeq1!=null) && (posSeq2!=null) ) {
			// take the smaller element of seq1 and seq2
			if (posSeq1.element() < posSeq2.element()) {
				result.add(posSeq1.element());
				if (posSeq1 != seq1.last())
					posSeq1 = seq1.after(posSeq1);
				else
					posSeq1 = null;
			} else {
				result.add(posSeq2.element());
				if (posSeq2 != seq2.last())
					posSeq2 = seq2.after(posSeq2);
				else
					posSeq2 = null;
			}
		}
		// Each iteration advances only one side, so exactly one position is null here.
		if (posSeq2==null) {
			// copy the rest of seq1
			while (posSeq1!=null) {
				result.add(posSeq1.element());
				if (posSeq1 != seq1.last())
					posSeq1 = seq1.after(posSeq1);
				else
					posSeq1 = null;
			}
		} else {
			// copy the rest of seq2
			while (posSeq2!=null) {
				result.add(posSeq2.element());
				if (posSeq2 != seq2.last())
					posSeq2 = seq2.after(posSeq2);
				else
					posSeq2 = null;
			}
		}
		return result;
	}

	/**
	 * Extracting the elements from the first element or the second element of the source 
	 * sequence into two different sequences. The first element goes into the first sequence.
	 * The second goes into second sequence. The third goes into the first sequence again...
	 * Here, we use a Java <b>iterator</b>. The goal is to split a sequence into two partial 
	 * ones, the elements of each resulting has a position relative to the first element of 
	 * the observed sequence.
	 * 
	 * @param seq     The sequence to split
	 * @param res1    The result sequence containing all elements on even positions
	 * @param res2    The result sequence containing all elements on odd positions
	 */
	public static void splitUsingIterator(List<Integer> seq, List<Integer> res1, List<Integer> res2) {
		// copying together for more efficiency.
		// BUT NOT REGISTER THE POSITION WITHIN THE ITERATOR !!!
		int i=0;
		// The post-increment sends indices 0,2,4… to res1. For [10,20,30,40,100], res1 gets
		// [10,30,100] and res2 gets [20,40]; res1 gets the extra element when the size is odd.
		for(Integer item: seq) {
			if (i++ % 2 == 0) res1.add(item);
			else res2.add(item);
		}
	}

	public static void mergeSort(Sequence<Integer> seq) {
		// Sizes 0 and 1 are already sorted and end the recursion.
		if (seq.size() < 2)
			return;

		// recursive merge sort: split into two partitions
		Sequence<Integer> seq1 = new LinkedSequence<Integer>();
		Sequence<Integer> seq2 = new LinkedSequence<Integer>();
		
		splitUsingIterator(seq, seq1, seq2);
		
		// we sort each partition
		mergeSort(seq1);
		// Both halves are sorted here. The sample input sorts to
		// 1,2,3,10,20,30,40,43,100,130,132,133.
		mergeSort(seq2);
		
		// merge the two partition back
		mergeUsingPositions(seq1, seq2, seq);
	}

	public static void testMerge() {
		ArraySequence<Integer> seq1 = new ArraySequence<Integer>();
		seq1.add(10);
		seq1.add(20);
		seq1.add(30);
		seq1.add(40);
		seq1.add(100);

		LinkedSequence<Integer> seq2 = new LinkedSequence<Integer>();
		seq2.add(1);
		seq2.add(2);
		seq2.add(3);
		seq2.add(43);
		seq2.add(130);
		seq2.add(132);
		seq2.add(133);

		Sequence<Integer> seq = new LinkedSequence<Integer>();
		// Merges an ArraySequence with a LinkedSequence, since only positions are used.
		mergeUsingPositions(seq1, seq2, seq);
		
		System.out.println("----------------");
		System.out.println("Start Merge Test");
		System.out.println("L1=" + seq1);
		System.out.println("L2=" + seq2);
		System.out.println("Result=" + seq);
		System.out.println("----------------");
		System.out.println(" ");
	}

	public static void testSplit() {
		LinkedSequence<Integer> seq = new LinkedSequence<Integer>();
		seq.add(10);
		seq.add(20);
		seq.add(30);
		seq.add(40);
		seq.add(100);

		seq.add(1);
		seq.add(2);
		seq.add(3);
		seq.add(43);
		seq.add(130);
		seq.add(132);
		seq.add(133);
		
		LinkedSequence<Integer> seqRes1 = new LinkedSequence<Integer>();
		LinkedSequence<Integer> seqRes2 = new LinkedSequence<Integer>();
		splitUsingIterator(seq, seqRes1, seqRes2);

		System.out.println("----------------");
		System.out.println("Start Split Test");
		System.out.println("L=" + seq);
		System.out.println("Result1=" + seqRes1);
		System.out.println("Result2=" + seqRes2);
		System.out.println("----------------");
		System.out.println(" ");
	}

	public static void testMergeSort() {
		LinkedSequence<Integer> seq = new LinkedSequence<Integer>();
		seq.add(10);
		seq.add(20);
		seq.add(30);
		seq.add(40);
		seq.add(100);

		seq.add(1);
		seq.add(2);
		seq.add(3);
		seq.add(43);
		seq.add(130);
		seq.add(132);
		seq.add(133);

		System.out.println("----------------");
		System.out.println("Start MergeSort");
		System.out.println("L_Init=" + seq);
		mergeSort(seq);
		System.out.println("L_Result=" + seq);
		System.out.println("----------------");
		System.out.println(" ");
	}
	
	public void run() {
		bubbleSortExamples();
		positionEfficiencyExample();
		testMerge();
		testSplit();
		testMergeSort();
	}

	public static void main(String[] args) {
		System.out.println("Start of the Examples");
		new SequencesSortExamples().run();
	}
}
