// Stand-in for the app's API server: serves stubs/ on 127.0.0.1 at a free port.
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object ApiServer {
    fun start(): Int = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            val file = File("stubs" + it.requestURI.path)
            it.sendResponseHeaders(if (file.isFile) 200 else 404, 0)
            it.responseBody.use { out -> if (file.isFile) out.write(file.readBytes()) }
        }
        start()
    }.address.port
}
