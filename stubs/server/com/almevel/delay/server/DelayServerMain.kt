/*
 * Start command of the replacement backend (see DelayServer): runs it by itself on 127.0.0.1.
 * Arguments: --port N (default 0 = any free port), --seed PATH (default stubs/server/seed.json).
 */
package com.almevel.delay.server

fun main(args: Array<String>) {
    fun arg(name: String) = args.indexOf(name).takeIf { it >= 0 && it + 1 < args.size }?.let { args[it + 1] }
    val server = DelayServer(arg("--seed") ?: "stubs/server/seed.json")
    println(server.start(arg("--port")?.toInt() ?: 0))
    Thread.currentThread().join()
}
