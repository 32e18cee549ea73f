/*
 * Integer result codes as shared constants, from OK at 0 to COMPLETED at 4, plus UNKNOWN at -1;
 * the public constructor allows other values, and without an equals override, codes compare
 * through getValue.
 */
package com.zoho.livechat.android.api.request;

public class ResultCode {
	
	public static final ResultCode OK 	= new ResultCode(0); 
	
	public static final ResultCode ERROR 		= new ResultCode(1); 
	
	public static final ResultCode TIMEOUT		= new ResultCode(2); 
	
	public static final ResultCode CANCELLED	= new ResultCode(3);       
	
	public static final ResultCode COMPLETED 	= new ResultCode(4); 
	
	public static final ResultCode UNKNOWN 		= new ResultCode(-1); 

	private int value;
	
	public ResultCode(int value){
		this.value=value;
	}
	
	public int getValue() {
		return value;
	}
	
	@Override
	public String toString() {
		return this.value+"";
	}

}
