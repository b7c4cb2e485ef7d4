[
{"title":"Photo Frames","link":"market://details?id=example.photoframes","icon":"http://localhost:8000/photoservice/app1.png"},
{"title":"Collage Maker","link":"market://details?id=example.collagemaker","icon":"http://localhost:8000/photoservice/app2.png"},
{"title":"Own","link":"market://details?id=dwi.dreamphotolab.magcollagephotomaker","icon":"http://localhost:8000/photoservice/app3.png"}
]
