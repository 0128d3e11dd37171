/*
 * Runs Generator.generate once with fixed arguments from a plain main method.
 */
package com.att.futureapp;

import com.att.futureapp.logic.Generator;

public class TEST {
	public static void main (String args[]) {
		Generator.generate(28, true, false, false, false);
	}
}
