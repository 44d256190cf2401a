/*
 * Declares an empty class with no properties or methods of its own.
 */
package com.almevel.baselib.bean

class ParamsXXX
